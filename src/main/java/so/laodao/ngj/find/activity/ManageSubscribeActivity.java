package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.SubscribeManageAdapter;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.tribe.drag.ItemDragCallback;
import so.laodao.ngj.tribe.drag.RecyclerTouchListener;

//管理订阅界面
public class ManageSubscribeActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<CropData> cropList;
    private ItemTouchHelper itemTouchHelper;
    private CropData addItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_subscribe);
        ButterKnife.bind(this);
        // The caller must pass a non-null list under "dataList", or the add below fails.
        cropList = (List<CropData>) getIntent().getSerializableExtra("dataList");
        // An item with an empty name is appended as the last cell. The long-click check relies on
        // it always being last.
        addItem = new CropData();
        addItem.setName("");
        cropList.add(addItem);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("管理");
        findViewById(R.id.tv_create).setVisibility(View.GONE);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        SubscribeManageAdapter adapter = new SubscribeManageAdapter(this, cropList);
        recyclerview.setAdapter(adapter);
        // Dragging is driven by ItemDragCallback on the adapter. It starts only from onLongClick,
        // not from the helper's own long press.
        itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerview);

        recyclerview.addOnItemTouchListener(new RecyclerTouchListener(recyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // the last item is the empty placeholder and cannot be dragged
                if (vh.getLayoutPosition() == cropList.size() - 1) {
                    return;
                } else {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // The placeholder is removed before posting, so receivers get only the real crops, in
        // their current order.
        cropList.remove(addItem);
        EventBus.getDefault().post(new MessageEvent(34, cropList));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
