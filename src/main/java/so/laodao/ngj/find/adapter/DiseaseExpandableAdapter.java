package so.laodao.ngj.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.bumptech.glide.Glide;
import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.DiseaseGroup;
import so.laodao.ngj.find.listener.ExlistClickListener;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Disease groups, each holding a child list. Group rows append suffix to the group name, and child
 * rows are prefixed with cropName.
 */
public class DiseaseExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ExlistClickListener clickListener;
    List<DiseaseGroup> groups;
    private String cropName, suffix;


    /**
     * clickListener must not be null, because getChildView calls it on every bind. A null cropName
     * or suffix is concatenated as the text "null".
     */
    public DiseaseExpandableAdapter(Context context, List<DiseaseGroup> groups, String cropName, String suffix, ExlistClickListener clickListener) {
        this.context = context;
        this.groups = groups;
        this.clickListener = clickListener;
        this.cropName = cropName;
        this.suffix = suffix;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A null child list counts as zero children.
        return groups.get(i).getDislst() != null ? groups.get(i).getDislst().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).getDislst().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, so child ids are unique only within their own group.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int position, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder groupHolder;
        // Views are looked up once per inflated row and cached in the tag, so recycled rows only
        // rebind values.
        if (view == null) {
            groupHolder = new GroupViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.expandlist_group, null);
            groupHolder.auxLabel = (TextView) view.findViewById(R.id.tv_fuzhuxian);
            groupHolder.groupLayout = (LinearLayout) view.findViewById(R.id.ll_group);
            groupHolder.groupName = (TextView) view.findViewById(R.id.tv_group_name);
            groupHolder.countText = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) view.getTag();
        }
        groupHolder.groupName.setText(groups.get(position).getName() + suffix);
        // Uses getChildrenCount, so a null child list shows as zero.
        groupHolder.countText.setText(getChildrenCount(position) + "");
        // The label is hidden only for the first group, so it appears between consecutive groups.
        if (position == 0) groupHolder.auxLabel.setVisibility(View.GONE);
        else groupHolder.auxLabel.setVisibility(View.VISIBLE);
        /**
         * 数据绑定数据之后为控件设置监听
         */
        groupHolder.groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder childHolder;
        if (view == null) {
            childHolder = new ChildViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.expandlist_item, null);
            childHolder.childrenLayout = (LinearLayout) view.findViewById(R.id.ll_children);
            childHolder.divider = (TextView) view.findViewById(R.id.tv_line);
            childHolder.childName = (TextView) view.findViewById(R.id.tv_child_name);
            childHolder.childInfo1 = (TextView) view.findViewById(R.id.tv_child_info_1);
            childHolder.childInfo2 = (TextView) view.findViewById(R.id.tv_child_info_2);
            childHolder.diseaseItem1 = (TextView) view.findViewById(R.id.tv_disease_item1);
            childHolder.diseaseItem2 = (TextView) view.findViewById(R.id.tv_disease_item2);
            childHolder.diseaseLayout1 = (LinearLayout) view.findViewById(R.id.ll_disease_itm1);
            childHolder.diseaseLayout2 = (LinearLayout) view.findViewById(R.id.ll_disease_itm2);
            childHolder.icon = (ImageView) view.findViewById(R.id.iv_icon);
            childHolder.moreImage = (ImageView) view.findViewById(R.id.iv_more);
            childHolder.lineImage = (ImageView) view.findViewById(R.id.iv_line);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) view.getTag();
        }

        // Example: cropName "A" and a child named "B" display as "A-B".
        childHolder.childName.setText(cropName + "-" + groups.get(groupPosition).getDislst().get(childPosition).getName());
        childHolder.childInfo1.setText(groups.get(groupPosition).getDislst().get(childPosition).getSlnCount() + "种适用药剂");
        childHolder.childInfo2.setText(groups.get(groupPosition).getDislst().get(childPosition).getPhoCount() + "张危害图片");
        childHolder.diseaseItem1.setText("新增" + groups.get(groupPosition).getDislst().get(childPosition).getPhoCountNew() + "张危害图片");
        childHolder.diseaseItem2.setText("新增" + groups.get(groupPosition).getDislst().get(childPosition).getSlnCountNew() + "种适用药剂");
        Glide.with(context).load("http://images.example/" + groups.get(groupPosition).getDislst().get(childPosition).getPhoto() + "@1e_1c_100w_100h")
                .transform(new RoundedCornersTransformation2(context))
                .override(100, 100).into(childHolder.icon);

        // Counts arrive as strings and are parsed on every bind. A null or non-numeric value
        // throws NumberFormatException.
        if (Integer.parseInt(groups.get(groupPosition).getDislst().get(childPosition).getPhoCountNew()) < 1)
            childHolder.diseaseLayout1.setVisibility(View.GONE);
        else childHolder.diseaseLayout1.setVisibility(View.VISIBLE);
        if (Integer.parseInt(groups.get(groupPosition).getDislst().get(childPosition).getSlnCountNew()) < 1)
            childHolder.diseaseLayout2.setVisibility(View.GONE);
        else childHolder.diseaseLayout2.setVisibility(View.VISIBLE);
        // The line image is hidden only when both new counts are below 1.
        if (Integer.parseInt(groups.get(groupPosition).getDislst().get(childPosition).getSlnCountNew()) < 1
                && Integer.parseInt(groups.get(groupPosition).getDislst().get(childPosition).getPhoCountNew()) < 1)
            childHolder.lineImage.setVisibility(View.GONE);
        else childHolder.lineImage.setVisibility(View.VISIBLE);
        // The divider is hidden on the last child, so it appears only between children of the same
        // group.
        if (childPosition == groups.get(groupPosition).getDislst().size() - 1)
            childHolder.divider.setVisibility(View.GONE);
        else childHolder.divider.setVisibility(View.VISIBLE);
        /**
         * 数据绑定数据之后为控件设置监听
         */
        clickListener.exlistOnclick(childHolder.childrenLayout, childHolder.moreImage, groupPosition, childPosition);

        return view;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    class GroupViewHolder {

        LinearLayout groupLayout;
        TextView groupName, auxLabel;
        TextView countText;
    }

    class ChildViewHolder {
        TextView divider;
        LinearLayout childrenLayout;
        TextView childName, childInfo1, childInfo2, diseaseItem1, diseaseItem2;
        LinearLayout diseaseLayout1, diseaseLayout2;
        ImageView icon, lineImage, moreImage;
    }
}
