package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BotanyActivity;
import so.laodao.ngj.activity.ChooseAskChannelActivity;
import so.laodao.ngj.db.HospitalCrop;
import so.laodao.ngj.utils.PrefUtils;

/**
 * One page of crop tiles plus a trailing "more" tile. Tapping a crop opens its detail screen, and
 * tapping the trailing tile opens channel selection.
 */
public class CropFunAdapter extends BaseAdapter {
    private Context context;
    private List<HospitalCrop> cropList = new ArrayList<HospitalCrop>();
    private LayoutInflater inflater;
    private static final int REQUEST_CODE = 505;
    int pageIndex;
    int pageSize = 9;

    public CropFunAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public CropFunAdapter(Context context, List<HospitalCrop> list, int pageIndex) {
        this(context);
        cropList = new ArrayList<HospitalCrop>();
        this.pageIndex = pageIndex;
        // Each page takes at most pageSize entries. Page 2 takes indices 18 to 26. A page that
        // starts past the end of the list is empty.
        int startIndex = pageSize * pageIndex;
        int itemLastIndex = startIndex + pageSize;
        for (int i = startIndex; i < list.size(); i++) {
            if (i < itemLastIndex) {
                cropList.add(list.get(i));
            } else {
                break;
            }
        }
    }

    public List<HospitalCrop> getFundatas() {
        return cropList;
    }

    public void setFundatas(List<HospitalCrop> mDatas) {
        // The list is replaced as given, with no paging applied.
        this.cropList = mDatas;
    }

    @Override
    public int getCount() {
        // The extra count is the trailing "more" tile, which is why getItem must not be called for
        // the last position.
        return cropList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return cropList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CropFunHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_crop_fun, parent, false);
            holder = new CropFunHolder();
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.image_top);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_crop);
            convertView.setTag(holder);
        } else {
            holder = (CropFunHolder) convertView.getTag();
        }
        if (position >= cropList.size()) {
            holder.image.setImageResource(R.mipmap.type_select_btn_nor);
            holder.name.setText("更多作物");
        } else {
            holder.image.setImageURI(Uri.parse("http://images.example/" + cropList.get(position).getImgPath()));
            holder.name.setText(cropList.get(position).getCropName());
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The trailing tile is the one whose index equals the page size. It forwards the
                // stored "key" preference, which defaults to "".
                if (position == cropList.size()) {
                    intent.putExtra("key", PrefUtils.getStringPref(context, "key", ""));
                    intent.setClass(context, ChooseAskChannelActivity.class);
                } else {
                    intent.putExtra("cropname", cropList.get(position).getCropName());
                    intent.putExtra("cropid", cropList.get(position).getCropID());
                    intent.setClass(context, BotanyActivity.class);
                }
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context requires this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;

    }

    // Maps an image path like ".../name.png" to the mipmap resource "crop_name"
    private int resolveIconId(String path) {
        // With no '/', lastIndexOf returns -1, so the whole path is used.
        String iconPath = path.substring(path.lastIndexOf('/') + 1);
        int id = 0;
        try {
            // With no '.', substring(0, -1) throws. The exception is caught and 0 is returned, the
            // same as getIdentifier returns for an unknown name.
            String iconName = iconPath.substring(0, iconPath.lastIndexOf('.'));
            id = context.getResources().getIdentifier("crop_" + iconName, "mipmap", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return id;
    }

    public class CropFunHolder {
        public SimpleDraweeView image;
        public TextView name;
        public RelativeLayout layout;
    }
}
