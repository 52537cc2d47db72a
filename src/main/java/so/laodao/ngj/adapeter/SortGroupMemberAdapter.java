package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BaikeItem;

/**
 * Adapter for a member list grouped by sort letter. Each row carries a check mark, and the ids of
 * checked members are collected in selectedIds.
 */
public class SortGroupMemberAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<BaikeItem> members = null;

    public SortGroupMemberAdapter(Context context, List<BaikeItem> notes) {
        this.context = context;
        this.members = notes;
    }

    int selectionState = 0;
    List<String> selectedIds = new ArrayList<>();

    /**
     * Returns the same list that row clicks add to and remove from.
     */
    public List<String> getIdate() {
        return selectedIds;
    }

    public void updateListView(List<BaikeItem> list) {
        this.members = list;
        notifyDataSetChanged();
    }

    public List<BaikeItem> getList() {
        return members;
    }

    public void setList(List<BaikeItem> list) {
        this.members = list;
    }

    public int getCount() {
        return this.members.size();
    }

    public Object getItem(int position) {
        return members.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final BaikeItem note = members.get(position);
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_group_member_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

		/* 根据位置获得分类的首字母的char ascii值 */
        int section = getSectionForPosition(position);

        /* 如果当前位置等于该分类首字母的char的位置 ，则认为是第一次出现 */
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(note.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.title.setText(note.getName());
        // The avatar URI is the base address plus getHead(). A null head appends the text "null".
        viewHolder.jobinfoCompHrimg.setImageURI(Uri.parse("http://cdn.example/" + note.getHead()));
        viewHolder.careerIlvDendify.setText("技术水平：" + note.getPosition());

        // The icon is set from the item's flag on every bind, because a recycled row still shows
        // the previous row's icon.
        if (members.get(position).ischecked()) {
            viewHolder.itemCheck.setImageResource(R.mipmap.skyblue_platform_checked);
        } else {
            viewHolder.itemCheck.setImageResource(R.mipmap.skyblue_platform_checked_disabled);
        }
        final ViewHolder checkHolder = viewHolder;
        // A tap anywhere on the row toggles the member's checked flag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!members.get(position).ischecked()) {//没有选中
                    // Holds only the direction of the latest click, not how many rows are checked.
                    selectionState = 1;//选中状态
                    members.get(position).setIschecked(true);
                    // Ids are stored as strings, e.g. id 12 becomes "12". This must match the
                    // string built for remove below.
                    selectedIds.add(members.get(position).getId() + "");
                    checkHolder.itemCheck.setImageResource(R.mipmap.skyblue_platform_checked);
                } else {
                    selectionState = 0;
                    members.get(position).setIschecked(false);
                    // remove(Object) drops one equal string, so each uncheck undoes the matching
                    // add.
                    selectedIds.remove(members.get(position).getId() + "");
                    checkHolder.itemCheck.setImageResource(R.mipmap.skyblue_platform_checked_disabled);
                }
                // Redraws every row so that all icons follow the stored flags. The direct icon
                // change above shows the result at once.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.item_check)
        ImageView itemCheck;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.v_selected)
        ImageView vSelected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = members.get(i).getSortLetters();
            // An empty sort string makes charAt(0) throw. The scan runs from the top on every
            // call.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no row starts with this char.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code as an int, e.g. 'C' gives 67.
        return members.get(position).getSortLetters().charAt(0);
    }

    private String firstLetter(String searchKey) {
        String str = searchKey.trim().substring(0, 1).toUpperCase();
        if (!str.matches("[A-Z]")) {
            str = "#";
        }
        return str;
    }
}
