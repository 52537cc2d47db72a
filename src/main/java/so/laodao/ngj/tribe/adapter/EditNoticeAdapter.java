package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.EditTextActivity;
import so.laodao.ngj.tribe.bean.ArtContentData;
import so.laodao.ngj.tribe.dialog.EditNoticeDialog;

/**
 * Edits a notice as a list of image-plus-text entries. An empty list shows one placeholder row.
 */
public class EditNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Request code given to the image picker. The activity's result handling must check for this
     * value.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Request code for results from EditTextActivity.
     */
    private static final int REQUEST_EDIT = 1;
    private List<ArtContentData> dataList;
    private Activity activity;
    private ImageConfig imageConfig;

    public EditNoticeAdapter(Activity activity, List<ArtContentData> dataList) {
        this.activity = activity;
        this.dataList = dataList == null ? new ArrayList<ArtContentData>() : dataList;
    }

    public void setDataList(List<ArtContentData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_notice, parent, false);
        return new EditImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EditImageHolder viewHolder = (EditImageHolder) holder;
        // An empty list means this is the placeholder row at position 0, with no entry to bind.
        if (dataList.size() > 0) {
            final ArtContentData artContent = dataList.get(position);
            // Local entries load from a file. Otherwise the stored name is appended to the image
            // host, and an empty name shows the add-picture icon.
            if(artContent.isLocalPath()){
                Glide.with(activity).load(new File(artContent.getPhotos())).placeholder(R.mipmap.ic_add_picture).centerCrop().into(viewHolder.imageView);
            }else{
                String hasPicUrl = artContent.getPhotos();
                if(!TextUtils.isEmpty(hasPicUrl)){
                    Glide.with(activity).load("http://img.example/"+hasPicUrl).placeholder(R.mipmap.img_pre).into(viewHolder.imageView);
                }else{
                    Glide.with(activity).load(R.mipmap.ic_add_picture).centerCrop().into(viewHolder.imageView);
                }
            }
            viewHolder.textView.setText(artContent.getContents());
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removed by object, not by index. The refresh then rebinds every row with
                    // fresh positions.
                    dataList.remove(artContent);
                    // Shows the add-picture icon at once. The refresh may then rebind this row to
                    // another entry or to the placeholder.
                    Glide.with(activity).load(R.mipmap.ic_add_picture).centerCrop().into(viewHolder.imageView);
                    notifyDataSetChanged();
                }
            });
        } else {
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the placeholder row there is nothing to delete.
                    Toast.makeText(activity, "还没有添加图片", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // position is the value captured at this bind. It stays correct because every removal
        // rebinds all rows.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single image, cropped, with a camera option. The result returns to the activity
                // under REQUEST_CODE.
                imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(Color.parseColor("#2c2c2c"))
                        .titleTextColor(activity.getResources().getColor(R.color.white)).singleSelect().crop().showCamera().requestCode(REQUEST_CODE).build();

                ImageSelector.open(activity, imageConfig);
                // Posted right after the picker opens, carrying this row's position.
                EventBus.getDefault().post(new MessageEvent(8, position, false));
            }
        });
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EditTextActivity.class);
                intent.putExtra("position", position);
                // isNew is true only for the placeholder row of an empty list.
                if(dataList.size() > 0){
                    intent.putExtra("isNew", false);
                }else{
                    intent.putExtra("isNew", true);
                }
                intent.putExtra("content", viewHolder.textView.getText().toString());
                activity.startActivityForResult(intent, REQUEST_EDIT);
                // Must come right after startActivityForResult to apply to this transition.
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        viewHolder.addDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored above the row's add-down icon. The zero-size triangle means no arrow,
                // and both animations are off.
                new EditNoticeDialog(activity, position, true).bubbleColor(Color.WHITE)
                        .gravity(Gravity.TOP)
                        .anchorView(viewHolder.addDownView)
                        .triangleWidth(0)
                        .triangleHeight(0)
                        .cornerRadius(20)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();
            }
        });
    }

    // an empty list still shows one placeholder item
    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 1 : dataList.size();
    }

    /**
     * Looks up the views of item_edit_notice once per holder.
     */
    static class EditImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        View deleteView;
        View addDownView;

        public EditImageHolder(View itemView) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.iv_delete);
            imageView = (ImageView) itemView.findViewById(R.id.iv_add);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
            addDownView = itemView.findViewById(R.id.iv_add_down);
        }
    }

}
