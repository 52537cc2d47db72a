package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;

/**
 * Adapter for a short feed mixing type 1 entries (articles) with all other types (question
 * entries). At most two rows are shown.
 */
public class MyDongtaiAdapter extends BaseAdapter {
    Context context;

    public void setMdata(List<FindItem> items) {
        this.items = items;
    }

    List<FindItem> items;

    public MyDongtaiAdapter(Context context, List<FindItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Items appended beyond the second are kept but never displayed, since getCount caps at two.
     * Nothing is notified here.
     */
    public void addMdata(List<FindItem> findItems) {
        this.items.addAll(findItems);
    }

    @Override
    public int getCount() {
        // Caps the row count at two: 0 items give 0 rows, 1 gives 1, and 5 give 2.
        if (items.size() <= 2) {
            return items.size();
        } else
            return 2;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mydongtai, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Type 1 uses getImgs as the cover path. Other types use the first entry of getQueimgs,
        // and leave the image untouched when that list is null or empty.
        if (items.get(position).getType() == 1) {
            holder.artCover.setImageURI(Uri.parse("http://img.example/" + items.get(position).getImgs() + "@200w_1e") );
        } else {
            if (items.get(position).getQueimgs() != null && items.get(position).getQueimgs().size() > 0) {
                holder.artCover.setImageURI(Uri.parse("http://img.example/" + items.get(position).getQueimgs().get(0) + "@200w_1e"));
            }
        }
        if (items.get(position).getType() == 1) {
            holder.artTitle.setText(items.get(position).getTitle());
            holder.artAbs.setText(items.get(position).getContent());
        } else {
            holder.artTitle.setText(items.get(position).getQuestion());
            // Non-article rows use the question as the title, followed by a label after the user
            // name. Type 9, type 8 and every other type each get their own label.
            if (items.get(position).getType() == 9) {
                holder.artAbs.setText(items.get(position).getUsername() + "  回答了该问题 ");
            } else if (items.get(position).getType() == 8) {
                holder.artAbs.setText(items.get(position).getUsername() + "  关注了该问题 ");
            } else {
                holder.artAbs.setText(items.get(position).getUsername() + "  发布于 农管家·问答 ");
            }
        }
        // v11 is hidden on the second row, which is always the last one because of the two-row
        // cap. A single row keeps it visible.
        if (position == 1) {
            holder.v11.setVisibility(View.GONE);
        } else {
            holder.v11.setVisibility(View.VISIBLE);
        }
        // Articles pass the FindItem itself as "detail". Question rows copy its fields into a new
        // AskExcpterItemData and pass that instead.
        if (items.get(position).getType() == 1) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putSerializable("detail", items.get(position));
                    // The row position is passed along with the bundle.
                    ActivityLauncher.start(context, FindArtDetailsActivity.class, position, b);
                }
            });
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    AskExcpterItemData data = new AskExcpterItemData();
                    // The question id comes from getQusetionid, not from the item's own id.
                    data.setId(items.get(position).getQusetionid());
                    data.setImgpathes(items.get(position).getQueimgs());
                    data.setUserPosition(StringUtils.formatcity(items.get(position).getPosition()));
                    data.setUserHeadPath(items.get(position).getUserhead());
                    data.setUserName(items.get(position).getUsername());
                    data.setUserID(items.get(position).getUserID());
                    data.setRoletype(items.get(position).getIdentify());
                    data.setSendTime(items.get(position).getSendtime());
                    data.setQuestion(items.get(position).getQuestion());
                    data.setFollowed(items.get(position).isFollowed());
                    data.setConcemed(items.get(position).isConcern());
                    b.putSerializable("detail", data);
                    ActivityLauncher.start(context, QuestionDetailsActivity.class, position, b);
                }
            });
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.art_cover)
        SimpleDraweeView artCover;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_abs)
        TextView artAbs;
        @BindView(R.id.rl_rd1)
        RelativeLayout rlRd1;
        @BindView(R.id.v_11)
        View v11;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
