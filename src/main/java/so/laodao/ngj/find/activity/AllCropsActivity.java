package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.find.adapter.AllCropsAdapter;
import so.laodao.ngj.find.api.CropClassPresenter;
import so.laodao.ngj.find.bean.CropSummary;
import so.laodao.ngj.find.view.CropListView;

/**
 * 全部作物
 */
public class AllCropsActivity extends NewBaseActivity implements CropListView{
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.allcrops_xrecyclerview)
    RecyclerView allcrops_xrecyclerview;

    private List<CropSummary> cropList;
    private AllCropsAdapter adapter;
    private CropClassPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcrops);
        ButterKnife.bind(this);
        // The crop data request starts before initView. Its result is handled in setAllCropsData.
        presenter=new CropClassPresenter(this);
        presenter.getAllCropsData();
        initView();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView() {
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText("全部作物");
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public Object getHttpTag() {
        return null;
    }

    @Override
    public void setAllCropsData(final List<CropSummary> cropsData) {
        cropList=cropsData;
        adapter=new AllCropsAdapter(this,cropList);
        adapter.setOnitemClickListener(new AllCropsAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Opens the crop list for the tapped item, passing its id as "classid" and its
                // name as "name".
                Intent intent=new Intent(AllCropsActivity.this,CropsListActivity.class);
                // The list is the same one given to the adapter, so the click position indexes it
                // directly.
                intent.putExtra("classid",cropsData.get(position).getID());
                intent.putExtra("name",cropsData.get(position).getName());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
            }
        });
        allcrops_xrecyclerview.setAdapter(adapter);
        //设置RecyclerView的显示方式为列表方式
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        allcrops_xrecyclerview.setLayoutManager(layoutManager);
    }
}
