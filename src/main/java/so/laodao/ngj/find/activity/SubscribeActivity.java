package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.CropCategoryAdapter;
import so.laodao.ngj.find.api.SubscribedCropApi;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.view.SubscribedCropsView;

/**
 * My subscriptions screen. It shows subscribed crops grouped by integer key and updates the key-0
 * list from EventBus events.
 */
public class SubscribeActivity extends BaseActivity implements SubscribedCropsView {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SubscribedCropApi subscribePresenter;
    private LoadingDialog loadingDialog;
    private CropCategoryAdapter cropAdapter;
    private Map<Integer, List<CropData>> cropCategoryMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy so events stop reaching a finished
        // screen.
        EventBus.getDefault().register(this);
        subscribePresenter = new SubscribedCropApi(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initView();
        subscribePresenter.getAllSubscribCrop();
    }

    @Override
    public void initView() {
        tvTitle.setText("我的订阅");
        tvCreate.setText("管理");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }


    @OnClick({R.id.ll_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_create:
                Intent intent = new Intent(this, ManageSubscribeActivity.class);
                // Only the key-0 list is handed over. The cast requires that list to be
                // Serializable so it can travel in the intent.
                intent.putExtra("dataList", (Serializable) cropCategoryMap.get(0));
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 33 appends one crop to the key-0 list, and type 34 replaces that list. Both use the map
     * and adapter set by setSubscribCrop.
     */
    @Subscribe
    public void refresh(MessageEvent messageEvent) {
        // Type 33 needs a non-null payload whose first element is a CropData.
        if (messageEvent.getType() == 33 && messageEvent.getObject() != null) {
            CropData data = (CropData) (messageEvent.getObject()[0]);
            cropCategoryMap.get(0).add(data);
            cropAdapter.setDataMap(cropCategoryMap);
            cropAdapter.notifyItemRangeChanged(0, 1);
        } else if (messageEvent.getType() == 34) {
            List<CropData> datas = (List<CropData>) messageEvent.getObject()[0];
            cropCategoryMap.put(0, datas);
            // Reattaching the adapter makes it re-read the map after the list was replaced.
            recyclerview.setAdapter(cropAdapter);
            cropAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void setSubscribCrop(Map<Integer, List<CropData>> cropCategoryMap) {
        // The same map is shared with the adapter, so in-place edits from events show up after a
        // notify.
        this.cropCategoryMap = cropCategoryMap;
        cropAdapter = new CropCategoryAdapter(this, cropCategoryMap);
        recyclerview.setAdapter(cropAdapter);
        loadingDialog.cancelLodingDiaLog();
    }
}
