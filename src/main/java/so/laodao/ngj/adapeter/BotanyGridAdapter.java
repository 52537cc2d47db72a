package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BotanyData;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Grid cells for followed crops plus one trailing fixed cell. The trailing cell has no BotanyData
 * behind it.
 */
public class BotanyGridAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BotanyData> botanyList;

    public BotanyGridAdapter(Context context, List<BotanyData> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.botanyList = list;
    }

    public int getCount() {
        // The extra count is the trailing cell. getItem(botanyList.size()) would throw, so callers
        // must not fetch an item for the last position.
        return botanyList.size() + 1;
    }

    public List<BotanyData> getmDatas() {
        return botanyList;
    }

    public void setmDatas(List<BotanyData> mDatas) {
        this.botanyList = mDatas;
    }

    public Object getItem(int position) {
        return botanyList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BotanyViewHolder holder;
        if (convertView == null) {
            holder = new BotanyViewHolder();
            // Inflating with the parent but not attaching it gives non-null layout parameters that
            // can be resized below.
            convertView = inflater.inflate(R.layout.item_gv_botany, parent, false);
            int width = ScreenUtils.getScreenWidth(parent.getContext());
            // Four cells fit across the screen, so a 1080-pixel-wide screen gives 270-pixel cells.
            // The width is set only when a view is first created.
            convertView.getLayoutParams().width = width / 4;
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.image_top);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (BotanyViewHolder) convertView.getTag();
        }
        // This is the trailing cell. Its index equals the list size.
        if (position == botanyList.size()) {
            holder.image.setImageResource(R.mipmap.type_select_btn_nor);
            holder.name.setText("关注作物");
        } else {
            holder.image.setImageURI(Uri.parse("http://images.example/" + botanyList.get(position).getImagurl()));
            holder.name.setText(botanyList.get(position).getDescription());
        }
        return convertView;
    }

    private class BotanyViewHolder {
        SimpleDraweeView image;
        TextView name;
    }
}
