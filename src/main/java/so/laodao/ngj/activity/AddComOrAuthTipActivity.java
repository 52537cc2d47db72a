package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.AddTipAdapter;
import so.laodao.ngj.db.CheckableItem;
import so.laodao.ngj.utils.TypedItem;

/**
 * Lets the user tick entries from one of two fixed lists. OPT 0 shows the skill list; any other
 * value shows the identity list. The ticked names are posted on EventBus as a TypedItem.
 */
public class AddComOrAuthTipActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_comppnature)
    ListView lvComppnature;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title)
    RelativeLayout title;
    List<CheckableItem> skillTips = new ArrayList<>();
    List<CheckableItem> identityTips = new ArrayList<>();
    List<String> selectedTips = new ArrayList<>();
    AddTipAdapter tipAdapter;
    int optType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_compnature);
        ButterKnife.bind(this);
        // Both lists are built whatever the mode, and they must exist before the pre-check loops
        // below.
        initTipData();
        // A missing OPT extra defaults to 0, the skill list.
        optType = getIntent().getIntExtra("OPT", 0);

        if (optType == 0) {
            tvTitle.setText("擅长领域");
            // Each mode reads its own extra key. The result is null when the caller passed none,
            // and the loop guards against that.
            selectedTips = (List<String>)getIntent().getSerializableExtra("skillplacelist");
            for (int i = 0; i < skillTips.size(); i++) {
                CheckableItem item = skillTips.get(i);
                if (selectedTips != null && selectedTips.contains(item.getName())) {
                    item.setChecked(1);
                }
            }
            tipAdapter = new AddTipAdapter(this, skillTips);
        } else {
            tvTitle.setText("商家身份");
            selectedTips = (List<String>) getIntent().getSerializableExtra("cauturelist");
            for (int i = 0; i < identityTips.size(); i++) {
                CheckableItem item = identityTips.get(i);
                if (selectedTips != null && selectedTips.contains(item.getName())) {
                    item.setChecked(1);
                }
            }
            tipAdapter = new AddTipAdapter(this, identityTips);
        }
        lvComppnature.setAdapter(tipAdapter);

    }

    /**
     * Six entries per list, all unchecked at first. The names are both the shown labels and the
     * values sent back.
     */
    private void initTipData() {
        CheckableItem item1 = new CheckableItem();
        item1.setName("栽培技术");
        item1.setChecked(0);
        CheckableItem item2 = new CheckableItem();
        item2.setName("植保技术");
        item2.setChecked(0);
        CheckableItem item3 = new CheckableItem();
        item3.setName("植物营养");
        item3.setChecked(0);
        CheckableItem item4 = new CheckableItem();
        item4.setName("种子种苗");
        item4.setChecked(0);
        CheckableItem item5 = new CheckableItem();
        item5.setName("生物防治");
        item5.setChecked(0);
        CheckableItem item6 = new CheckableItem();
        item6.setName("土壤管理");
        item6.setChecked(0);

        skillTips.add(item1);
        skillTips.add(item2);
        skillTips.add(item3);
        skillTips.add(item4);
        skillTips.add(item5);
        skillTips.add(item6);

        CheckableItem item11 = new CheckableItem();
        item11.setName("农药厂家");
        item11.setChecked(0);
        CheckableItem item12 = new CheckableItem();
        item12.setName("肥料厂家");
        item12.setChecked(0);
        CheckableItem item13 = new CheckableItem();
        item13.setName("种子厂家");
        item13.setChecked(0);
        CheckableItem item14 = new CheckableItem();
        item14.setName("农资零售");
        item14.setChecked(0);
        CheckableItem item15 = new CheckableItem();
        item15.setName("批发代理");
        item15.setChecked(0);
        CheckableItem item16 = new CheckableItem();
        item16.setName("农机经营");
        item16.setChecked(0);
        identityTips.add(item11);
        identityTips.add(item12);
        identityTips.add(item13);
        identityTips.add(item14);
        identityTips.add(item15);
        identityTips.add(item16);
    }

    @OnClick({R.id.title_back, R.id.rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rule:
                // Collects names in list order. An empty list is still posted when nothing is
                // checked.
                List<String> selectedList = new ArrayList<>();
                if (optType == 0) {
                    for (int i = 0; i < skillTips.size(); i++) {
                        if (skillTips.get(i).getChecked() == 1) {
                            selectedList.add(skillTips.get(i).getName());
                        }
                    }
                    // Code 40 marks skill results and 41 marks identity results. Receivers tell
                    // the two apart by this code.
                    EventBus.getDefault().post(new TypedItem(40, selectedList));
                    finish();
                } else {
                    for (int i = 0; i < identityTips.size(); i++) {
                        if (identityTips.get(i).getChecked() == 1) {
                            selectedList.add(identityTips.get(i).getName());
                        }
                    }
                    EventBus.getDefault().post(new TypedItem(41, selectedList));
                    finish();
                }
                break;
        }
    }
}
