package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.AskCrop;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Grid of crops whose order the user can change by dragging; the order is written to each item as
 * rows are drawn.
 */
public class AskCropGirdAdapter extends BaseAdapter {
    /**
     * -1 means no item is marked; remove() needs a real index here.
     */
    public int removePosition = -1;
    boolean visible = true;
    public List<AskCrop> getMdata() {
        return channels;
    }

    private Context context;

    List<AskCrop> channels;
    private int lastTarget;

    public void setMdata(List<AskCrop> channels) {
        this.channels = channels;
    }

    private TextView headerText;
    CircleImageView circleImageView;

    private boolean itemHidden = false;
    private boolean changed = false;

    public AskCropGirdAdapter(Context context, List<AskCrop> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public AskCrop getItem(int position) {
        // Returns null for an empty list; otherwise the position must be within range.
        return channels == null || channels.size() == 0 ? null : channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_botany, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        LogUtils.d("IMG", "http://img-host.example/" + channels.get(position).getImgPath());
        holder.imageTop.setImageURI(Uri.parse("http://img-host.example/" + channels.get(position).getImgPath()));
        holder.textItem.setText(channels.get(position).getCropName());
        // Persists the display order as 1-based order ids, e.g. the item at position 0 gets 1;
        // only rows actually drawn are saved.
        channels.get(position).setOrderID(position + 1);
        channels.get(position).save();
        return convertView;
    }

    public void addItem(AskCrop channel) {
        channels.add(channel);
        notifyDataSetChanged();
    }

    public void exchange(int dragPostion, int dropPostion) {
        lastTarget = dropPostion;
        AskCrop dragItem = getItem(dragPostion);
        // When moving forward, inserting after the drop slot leaves the drag index unchanged.
        // Example: [A,B,C,D], drag 0 to 2 gives [A,B,C,A,D], then removing index 0 gives
        // [B,C,A,D].
        if (dragPostion < dropPostion) {
            channels.add(dropPostion + 1, dragItem);
            channels.remove(dragPostion);
        } else {
            // When moving backward, the insert shifts the original one step right. Example:
            // [A,B,C,D], drag 3 to 1 gives [A,D,B,C,D], then removing index 4 gives [A,D,B,C].
            channels.add(dropPostion, dragItem);
            channels.remove(dragPostion + 1);
        }
        changed = true;
        notifyDataSetChanged();
    }

    public List<AskCrop> getChannnelLst() {
        return channels;
    }

    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Call setRemove first; with removePosition still at -1 the list removal throws.
     */
    public void remove() {
        channels.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards.
     */
    public void setListDate(List<AskCrop> list) {
        channels = list;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Writes the same flag as setItemHide.
     */
    public void setShowDropItem(boolean show) {
        itemHidden = show;
    }

    /**
     * 设置列表item隐藏
     */
    public void setItemHide(boolean hide) {
        itemHidden = hide;
    }

    static
    class ViewHolder {
        @BindView(R.id.image_top)
        SimpleDraweeView imageTop;
        @BindView(R.id.text_item)
        TextView textItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
