/*
 * Lists the diseases of one category in a vertical list. onCreate reads "position" and "CropID"
 * from the intent, derives the disease type and asks DiseaseListPresenter for the list. The
 * presenter answers through setDiseaseListData, which installs the adapter. The content area stays
 * hidden until half a second after the data is set.
 */
package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.DiseaseAdapter;
import so.laodao.ngj.find.api.DiseaseListPresenter;
import so.laodao.ngj.find.bean.DiseaseListData;
import so.laodao.ngj.find.view.DiseaseListView;

public class DiseaseListActivity extends BaseActivity implements DiseaseListView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    private int position;
    private int diseaseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_list);
        ButterKnife.bind(this);
        //数据
        position = getIntent().getIntExtra("position", 0);
        int cateID = getIntent().getIntExtra("CropID", 0);
        DiseaseListPresenter presenter = new DiseaseListPresenter(this);
        // position 1 requests type 1; every other value, including the default 0, requests type 3.
        if (position == 1) {
            diseaseType = 1;
        } else {
            diseaseType = 3;
        }
        presenter.getDiseaseList(cateID, diseaseType);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Hidden here and shown again from setDiseaseListData.
        rlContent.setVisibility(View.GONE);
        initView();
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        String type = "";
        // Only position 1 gets a name prefix; every other position shows the suffix alone.
        switch (position) {
            case 1:
                type = "葡萄";
                break;
            default:
                break;
        }
        tvTitle.setText(type + "病害");
        tvCreate.setVisibility(View.GONE);
    }

    /**
     * 设置数据
     *
     * @param diseaseListBeen
     */
    @Override
    public void setDiseaseListData(List<DiseaseListData> diseaseListBeen) {
        DiseaseAdapter diseaseAdapter = new DiseaseAdapter(this, diseaseListBeen);
        recyclerview.setAdapter(diseaseAdapter);
        // The content is revealed 500 ms after the adapter is set. Each call installs a new
        // adapter, replacing any earlier one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rlContent.setVisibility(View.VISIBLE);
            }
        }, 500);
    }
}
