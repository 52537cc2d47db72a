package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Edits one tag and reports the result over EventBus instead of returning an activity result. The
 * position extra picks adding a new tag or editing or deleting an existing one.
 */
public class AddPersonTipActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lab_planting_acreage)
    TextView labPlantingAcreage;
    @BindView(R.id.tv_place_num)
    EditText tvPlaceNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    ArrayList<ArrayList<String>> tagGroups;
    ArrayList<ArrayList<Integer>> tagIdGroups;
    ArrayList<String> tags = new ArrayList<>();
    ArrayList<Integer> tagIds = new ArrayList<>();
    String tip = "";
    boolean tagValid = true;
    /**
     * -1 means a new tag, so saving posts no index and delete just closes.
     */
    private int position = -1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addother_tip);
        ButterKnife.bind(this);
        tip = getIntent().getStringExtra("tip");
        if(NullCheckUtils.checkNullPoint(tip)){
            tvPlaceNum.setText(tip);
        }
        requestInputFocus(tvPlaceNum);
        tvPlaceNum.performClick();
        position = getIntent().getIntExtra("position",-1);
        // The watcher is attached after the prefilled tip is set, so that text never updates
        // tagValid until the user edits it.
        tvPlaceNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared text leaves tagValid unchanged; empty input is rejected separately on
                // save.
                if (editable != null && editable.length() > 0) {
                    // Untrimmed length counts, so 6 characters pass and 7 fail, including
                    // surrounding spaces.
                    if (editable.length() <= 6) {
                        tagValid = true;
                    } else {
                        tagValid = false;
                    }
                }
            }
        });
    }

    private void requestInputFocus(View e) {
        e.setFocusable(true);
        e.setFocusableInTouchMode(true);
        e.requestFocus(); //获取焦点 光标出现
    }

    @OnClick({R.id.title_back, R.id.rule, R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rule:
                // The trimmed text is what gets posted.
                if (NullCheckUtils.checkNullPoint(tvPlaceNum.getText().toString().trim())) {
                    tip = tvPlaceNum.getText().toString().trim();
                    if(tagValid) {
                        // Type 45 carries only the text; type 46 also carries the edited position.
                        if(position==-1){
                            EventBus.getDefault().post(new TypedItem(45,tip));
                        }else {
                            EventBus.getDefault().post(new TypedItem(46,tip,position));
                        }
                        // The screen closes only after a post, so invalid input stays open for
                        // correction.
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(), "标签长度应小于6个字", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "请输入标签名", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_delete:
                // Type 47 carries no text, only the position to remove.
                if(position!=-1){
                    EventBus.getDefault().post(new TypedItem(47,null,position));
                    finish();
                }else {
                    finish();
                }
                break;
        }
    }
}
