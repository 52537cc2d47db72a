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
import so.laodao.ngj.db.HospitalCrop;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.widget.CircleImageView;

/*
 * Gridview的适配器
 */
public class CropGirdAdapter extends BaseAdapter {

    /**
     * Position marked by setRemove and consumed by remove(); -1 means nothing is marked.
     */
    public int removePosition = -1;
    CircleImageView circleImage;
    List<HospitalCrop> dataList;
    boolean visible = true;
    private TextView textView;
    private int targetPosition;
    private Context context;
    private boolean showDropItem = false;
    private boolean exchanged = false;

    /**
     * The list is kept by reference, so addItem, exchange and remove also change the caller's
     * list.
     */
    public CropGirdAdapter(Context checkGrowthActivity, List<HospitalCrop> list) {
        context = checkGrowthActivity;
        this.dataList = list;

    }

    public List<HospitalCrop> getMdata() {
        return dataList;
    }

    public void setMdata(List<HospitalCrop> mdata) {
        this.dataList = mdata;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid, so getView is never asked for a cell.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public HospitalCrop getItem(int position) {
        // Null only for a null or empty list; any other out-of-range position throws from
        // List.get.
        return dataList == null || dataList.size() == 0 ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes after exchange or remove.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells carry their ViewHolder in the tag; only new cells are inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_botany, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LogUtils.d("IMG","http://img.example/"+dataList.get(position).getImgPath());
        // The image URL is the fixed host prefix plus the crop's image path, the same string
        // logged above.
        holder.imageTop.setImageURI(Uri.parse("http://img.example/"+dataList.get(position).getImgPath()));
        holder.textItem.setText(dataList.get(position).getCropName());
        return convertView;
    }


    //添加频道列表
    public void addItem(HospitalCrop channel) {
        dataList.add(channel);
        notifyDataSetChanged();
    }

    //拖动变更频道排序
    public void exchange(int dragPostion, int dropPostion) {
        targetPosition = dropPostion;
        HospitalCrop dragItem = getItem(dragPostion);
        // Insert before remove. Moving forward, inserting at drop+1 leaves drag in place:
        // [A,B,C,D] with 0→2 gives [A,B,C,A,D], then [B,C,A,D].
        if (dragPostion < dropPostion) {
            dataList.add(dropPostion + 1, dragItem);
            dataList.remove(dragPostion);
        } else {
            // Moving back, the insert shifts the original to drag+1: 3→1 gives [A,D,B,C,D], then
            // [A,D,B,C]. Equal positions leave the list unchanged.
            dataList.add(dropPostion, dragItem);
            dataList.remove(dragPostion + 1);
        }
        exchanged = true;
        notifyDataSetChanged();
    }

    public List<HospitalCrop> getChannnelLst() {
        return dataList;
    }

    //设置删除的position
    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    //删除频道列表
    public void remove() {
        // setRemove must have marked a valid position first; the mark is then reset to -1.
        dataList.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Unlike the list-changing methods, this does not call notifyDataSetChanged.
     */
    public void setListDate(List<HospitalCrop> list) {
        dataList = list;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }



    //控制频道item的显示和隐藏
    public void setShowDropItem(boolean show) {
        showDropItem = show;
    }


    public void setItemHide(boolean isTrue){
        showDropItem = isTrue;
    }

    static class ViewHolder {

        @BindView(R.id.image_top)
        SimpleDraweeView imageTop;
        @BindView(R.id.text_item)
        TextView textItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
