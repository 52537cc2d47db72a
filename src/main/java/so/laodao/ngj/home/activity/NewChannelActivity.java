package so.laodao.ngj.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.home.adapter.NewChannelAdapter;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.drag.ItemDragCallback;
import so.laodao.ngj.tribe.drag.RecyclerTouchListener;

//新的频道管理页面
public class NewChannelActivity extends BaseActivity implements ItemDragCallback.OnDragFinishListener {
    /**
     * tv_title and tv_create come from the included title bar layout.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ItemTouchHelper itemTouchHelper;
    private List<CropData> channels;
    /**
     * An extra grid cell appended after the real channels. finish removes it again before the list
     * is returned.
     */
    private CropData placeholderCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_channel);
        ButterKnife.bind(this);
        // The "data" extra is required. Without it channels is null and the add below throws.
        channels = (List<CropData>) getIntent().getSerializableExtra("data");
        placeholderCrop = new CropData();
        placeholderCrop.setName("");
        channels.add(placeholderCrop);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("频道管理");
        tvCreate.setVisibility(View.GONE);
        // Four columns. With a GridLayoutManager, ItemDragCallback allows dragging in all four
        // directions.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        NewChannelAdapter adapter = new NewChannelAdapter(this, channels);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(adapter);
        // The adapter is the OnItemMoveListener, so it must reorder channels itself when onMove is
        // called.
        itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(adapter).setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(recyclerview);

        recyclerview.addOnItemTouchListener(new RecyclerTouchListener(recyclerview) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // The first cell is locked in place. A long press on it shows a toast instead of
                // starting a drag.
                if (vh.getLayoutPosition() == 0) {
                    Toast.makeText(NewChannelActivity.this, "该条目位置不能改变", Toast.LENGTH_SHORT).show();
                } else {
                    itemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The placeholder has to be removed before the list goes back, or callers would get an
        // extra empty CropData.
        channels.remove(placeholderCrop);
        intent.putExtra("data", (Serializable) channels);
        // The result code is RESULT_CANCELED, so the caller must read "data" whatever the result
        // code is.
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }

    @Override
    public void onFinishDrag(int position) {

    }
}
