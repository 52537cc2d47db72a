package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.find.adapter.CropsListAdapter;
import so.laodao.ngj.find.api.CropsListPresenter;
import so.laodao.ngj.find.bean.ProductItem;
import so.laodao.ngj.find.view.CropsListView;

/**
 * Lists the crops of one class, reading the class id and title from the launching intent and
 * reloading on every resume.
 */
public class CropsListActivity extends NewBaseActivity implements CropsListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.crops_list_xrecyclerview)
    XRecyclerView crops_list_xrecyclerview;//总的RecyclerView
    private CropsListAdapter adapter;//recyclerview的适配器
    private CropsListPresenter presenter;
    private List<ProductItem> crops;
    private int cropId;
    private int classId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crops_list);
        ButterKnife.bind(this);
        presenter=new CropsListPresenter(this);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate's initView has set classId, so every return to this screen refetches
        // the same class.
        presenter.getCropsList(classId);
    }

    @Override
    public void initView() {
        tvCreate.setVisibility(View.GONE);
        Intent intent=getIntent();
        String cropsHospitalData=intent.getStringExtra("name");
        // The "classid" extra arrives as a string, and parseInt throws NumberFormatException if it
        // is missing or not a whole number.
        classId =Integer.parseInt(intent.getStringExtra("classid"));
        Logger.i("cropsHospitalData="+classId);
        tvTitle.setText(cropsHospitalData);

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object getHttpTag() {
        return null;
    }

    @Override
    public void setCropsList(List<ProductItem> crops) {
        this.crops = crops;
        // Each call builds a new adapter and new listeners around the given list, replacing
        // whatever was set before.
        adapter=new CropsListAdapter(CropsListActivity.this, this.crops);
        //xrecyclerview刷新加载
        crops_list_xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // After a one-second delay, empties the current list, asks the
                                // presenter for fresh data and ends the refresh indicator.
                                CropsListActivity.this.crops.clear();
                                presenter.getCropsList(classId);
                                adapter.notifyDataSetChanged();
                                crops_list_xrecyclerview.refreshComplete();
                            }
                        }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // There is no paging, so any load-more attempt is answered with no
                                // more data after one second.
                                crops_list_xrecyclerview.setNoMore(true);
                            }
                        }, 1000);
            }
        });
        //recyclerview的点击事件
        adapter.setOnitemClickListener(new CropsListAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The click position is one past the list index, so position 1 maps to
                // crops.get(0).
                String title=CropsListActivity.this.crops.get(position - 1).getName();
                cropId=CropsListActivity.this.crops.get(position-1).getID();
                Intent intent=new Intent(CropsListActivity.this,CropsPageActivity.class);
                intent.putExtra("name",title);
                intent.putExtra("cropid",cropId+"");
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
            }
        });
        crops_list_xrecyclerview.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        crops_list_xrecyclerview.setLayoutManager(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(String msg) {
        // Any string event clears the list and refetches the same class.
        if (crops != null) {
            crops.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.getCropsList(classId);
    }
}
