/*
 * Shows the followed tribes passed in by the caller, lets the user reorder them by drag and
 * reports the final order when the screen closes. onCreate appends an end marker, the long-press
 * listener refuses to drag it, and finish strips it again before posting.
 */
package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ManageAdapter;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.drag.ItemDragCallback;
import so.laodao.ngj.tribe.drag.RecyclerTouchListener;

/**
 * 管理关注的部落: long-press a row to drag it; on leaving, the new order is posted as a type 7
 * event for MoreTribeActivity to save.
 */
public class ManageActivity extends BaseActivity {

    private List<TribeData> tribeList;
    /**
     * Kept so that finish can remove exactly the marker object appended in onCreate.
     */
    private TribeData endItem;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage);
        // The caller must pass a list under "dataList"; if the extra is missing, the add below
        // throws.
        tribeList = (List<TribeData>) getIntent().getSerializableExtra("dataList");
        // the adapter shows the last row as the end marker, which cannot be moved
        endItem = new TribeData();
        tribeList.add(endItem);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("管理");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ManageAdapter adapter = new ManageAdapter(this, tribeList);
        recyclerView.setAdapter(adapter);
        // Drag moves go through ItemDragCallback, which is built on this adapter.
        itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Drags start only from this long press, and the last position is the marker. With
                // four tribes the size is five, so position 4 is refused.
                if (vh.getLayoutPosition() != tribeList.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    @Override
    public void finish() {
        // The event is posted every time the screen closes, including when nothing was moved.
        super.finish();
        // a copy without the end marker, so the list on screen stays as the adapter knows it
        List<TribeData> sorted = new ArrayList<>(tribeList);
        sorted.remove(endItem);
        EventBus.getDefault().post(new MessageEvent(7, sorted));
    }
}
