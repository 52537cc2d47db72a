package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeGroupAdapter;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.presenter.TribePresenter;
import so.laodao.ngj.tribe.view.TribeGroupedView;

/**
 * Shows tribes grouped by an integer key. Group 0 is the list handed to the manage screen and the
 * one re-sorted by type 7 events.
 */
public class MoreTribeActivity extends BaseActivity implements TribeGroupedView {

    private TribePresenter presenter;
    private TribeGroupAdapter adapter;
    private Map<Integer, List<TribeData>> tribeMap;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_tribe);
        // Registered here and unregistered in onDestroy, so refreshSort can run at any time in
        // between.
        EventBus.getDefault().register(this);
        presenter = new TribePresenter(this);
        loadingDialog = new LoadingDialog(this);
        // The dialog stays up until setAdapter delivers the first data.
        loadingDialog.showLodingDiaLog();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        initView();
        presenter.getFirstData();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText("更多部落");

        TextView tvCreate = (TextView) findViewById(R.id.tv_create);
        tvCreate.setText("管理");
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoreTribeActivity.this, ManageActivity.class);
                // Passes only the key-0 group, as a Serializable extra.
                intent.putExtra("dataList", (Serializable) tribeMap.get(0));
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdapter(Map<Integer, List<TribeData>> map) {
        // Each delivery replaces the whole map and builds a new adapter instead of updating the
        // old one.
        this.tribeMap = map;
        adapter = new TribeGroupAdapter(this, tribeMap);
        recyclerView.setAdapter(adapter);
        loadingDialog.cancelLodingDiaLog();
    }

    @Subscribe
    public void refreshSort(MessageEvent messageEvent) {
        // 刷新排序
        if (messageEvent.getType() == 7 && messageEvent.getObject() != null) {
            boolean flag = false;
            // A type 7 event carries the reordered list as the first element of its object array.
            List<TribeData> tribeDataList = (List<TribeData>) messageEvent.getObject()[0];
            List<TribeData> saveList = tribeMap.get(0);
            // Order is compared position by position. The first mismatch marks a change, so an
            // unchanged order causes no redraw and no presenter call.
            for (int i = 0; i < tribeDataList.size(); i++) {
                if (!tribeDataList.get(i).equals(saveList.get(i))) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                tribeMap.put(0, tribeDataList);
                adapter.setDataMap(tribeMap);
                // Only row 0 is redrawn, because only group 0 changed.
                adapter.notifyItemChanged(0);

                // The new order goes to the presenter after the screen already shows it.
                presenter.sortTribe(tribeDataList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
