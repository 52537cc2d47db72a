package so.laodao.ngj.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.HospitalCrop;

/**
 * 作物GridView的Adapter，末尾附加一个“更多作物”项
 */
public class CropAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Kept apart from crops.size(); after setBotanys, call setCurrectCount or setCount, because
     * getCount and getView read this value.
     */
    private int count;
    private int selectedIndex = -1;

    public class ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
    }

    private List<HospitalCrop> crops = new ArrayList<>();

    public CropAdapter2(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public CropAdapter2(Context context, List<HospitalCrop> crops) {
        this(context);
        this.crops = crops;
        count = crops.size();
    }

    public void setCurrectCount(){
        count = crops.size();
    }

    public void setBotanys(List<HospitalCrop> crops) {
        this.crops = crops;
    }


    @Override
    public int getCount() {
        // One extra slot follows the crops for the trailing "更多作物" item, so an empty list still
        // shows that item.
        return count + 1;
    }


    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public Object getItem(int position) {
        return crops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gv_botany, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (SimpleDraweeView) convertView.findViewById(R.id.image_top);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);

        } else {
            // Reuses the views found at inflation instead of searching again.
            viewHolder = (ViewHolder) convertView.getTag();
            ((ViewHolder) convertView.getTag()).name.setTextColor(Color.parseColor("#90000000"));
        }

        // Positions at or past count show the "more crops" item.
        if (position < count) {
            int id = getDrawableId(crops.get(position).getImgPath());
            // A bundled drawable is preferred; the image is fetched by URL only when none matches.
            if (id != 0) {
                viewHolder.image.setImageResource(id);
            }else {
                viewHolder.image.setImageURI(Uri.parse("http://images.example/" + crops.get(position).getImgPath()));
            }
            viewHolder.name.setText(crops.get(position).getCropName());
            if (selectedIndex > crops.size()){
                selectedIndex = 0;
            }
        } else {
            viewHolder.image.setImageResource(R.mipmap.type_select_btn_nor);
            viewHolder.name.setText("更多作物");
        }
        return convertView;
    }

    /**
     * 按图片文件名查找本地drawable资源 crop_<文件名>，找不到时返回0
     */
    private int getDrawableId(String path) {
        int id = 0;
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            // Strips folders and extension, so "img/corn.png" becomes "crop_corn". A name with no
            // '.' makes substring throw, which is caught and leaves the id at 0.
            String baseName = name.substring(0, name.lastIndexOf('.'));
            // getIdentifier returns 0 when no drawable of that name exists.
            id = context.getResources().getIdentifier("crop_" + baseName, "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void setSelectIndex(int i) {
        selectedIndex = i;
    }
}
