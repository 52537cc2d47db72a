package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.EventBus;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.PreviewActivity;

/**
 * Grid of picked image paths plus one trailing tile. The list is kept by reference, so changes
 * made elsewhere show up after a notify.
 */
public class EditPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<String> paths;
    private ActionSheet actionSheet;

    public EditPostAdapter(Activity activity, List<String> paths) {
        this.paths = paths == null ? new ArrayList<String>() : paths;
        this.activity = activity;
    }

    public void setDataList(List<String> data) {
        this.paths = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_post, parent,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        //1、填充数据
        //2、设置Item点击事件
        if (position >= 0 && position < paths.size()) {
            itemViewHolder.llEnd.setVisibility(View.GONE);
            itemViewHolder.flBody.setVisibility(View.VISIBLE);
            String path = paths.get(position);
            Logger.i("path :" + path);
            // Paths are local files, so they are loaded from disk and center-cropped into the
            // tile.
            Glide.with(activity).load(new File(path)).centerCrop().into(itemViewHolder.ivHeader);
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PreviewActivity.class);
                    // The list is handed over through a static field, and only the index goes as
                    // an extra. The position is the one captured at bind time.
                    PreviewActivity.dataList = paths;
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            });
        } else if (position == 9) {
            itemViewHolder.llEnd.setVisibility(View.GONE);
            itemViewHolder.flBody.setVisibility(View.GONE);
        } else {
            itemViewHolder.llEnd.setVisibility(View.VISIBLE);
            itemViewHolder.flBody.setVisibility(View.GONE);
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity must be an AppCompatActivity, or this cast throws when the tile
                    // is tapped.
                    actionSheet = ActionSheet.createBuilder(activity,
                            ((AppCompatActivity) activity).getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("拍摄", "从手机相册选择")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {/*就是对话框消失后的回调方法*/}

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    //点击item的回调，index为0时拍摄，否则从相册选择
                                    if (index == 0) {
                                        // Both events carry the current list. Event 31 is posted
                                        // for the camera choice and event 30 for the album.
                                        EventBus.getDefault().post(new MessageEvent(31, paths));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(30, paths));
                                    }
                                    actionSheet.dismiss();
                                }
                            }).show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing tile, so an empty list still shows one item.
        return paths.size() + 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.fl_body)
        FrameLayout flBody;
        @BindView(R.id.ll_end)
        LinearLayout llEnd;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
