package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AddAskActivity;
import so.laodao.ngj.activity.AuthenticityActivity;
import so.laodao.ngj.activity.BaikeActivity;
import so.laodao.ngj.activity.WelletManageActivity;
import so.laodao.ngj.db.TreeNode;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Adapter for the main menu list, backed by TreeNode rows. A type 0 row shows one entry and a type
 * 1 row shows a left and a right entry side by side. It also serves the sticky header and the
 * section index.
 */
public class MainItemAdapter extends BaseAdapter implements SectionIndexer,
        StickyListHeadersAdapter {
    private final Context context;
    private LayoutInflater inflater;
    private String[] sectionTitles;
    private int[] sectionPositions;
    private Character[] sectionLetters;

    private List<TreeNode> items = new ArrayList<TreeNode>();

    public MainItemAdapter(Context context, List<TreeNode> itemdata) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = itemdata;
    }

    /**
     * Returns the index of every title whose first character differs from the previous title's.
     * For example "Apple", "Avocado", "Bean" gives [0, 2]. sectionTitles must be non-empty and
     * every title must have at least one character, or charAt throws.
     */
    private int[] computeSectionPositions() {
        ArrayList<Integer> sections = new ArrayList<Integer>();
        char curChar = sectionTitles[0].charAt(0);
        sections.add(0);
        for (int i = 1; i < sectionTitles.length; i++) {
            if (sectionTitles[i].charAt(0) != curChar) {
                curChar = sectionTitles[i].charAt(0);
                sections.add(i);
            }
        }

        int[] ret = new int[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            ret[i] = sections.get(i);
        }
        return ret;
    }


    /**
     * Takes the first letter of the title at each section start, e.g. [0, 2] over the titles above
     * gives ['A', 'B']. It must run after sectionPositions is computed from the same
     * sectionTitles.
     */
    private Character[] computeSectionLetters() {
        Character[] letters = new Character[sectionPositions.length];
        for (int i = 0; i < sectionPositions.length; i++) {
            letters[i] = sectionTitles[sectionPositions[i]].charAt(0);
        }
        return letters;
    }

    /**
     * ListView requires every getItemViewType result to be in [0, 2), so TreeNode.getType() may
     * only return 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getCount() {
        return items.size();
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
        ItemViewHolder holder = null;
        final int type = getItemViewType(position);

        // A recycled convertView always comes from the same view type, so the holder in its tag
        // has the fields that type needs.
        if (convertView == null) {
            holder = new ItemViewHolder();

            switch (type) {
                case 0:
                    convertView = inflater.inflate(R.layout.test_list_item_layout,
                            parent, false);

                    holder.title = (TextView) convertView.findViewById(R.id.text);
                    holder.image = (ImageView) convertView.findViewById(R.id.img);
                    holder.des = (TextView) convertView.findViewById(R.id.text2);
                    holder.textLayout= (RelativeLayout) convertView.findViewById(R.id.rl_text);
                    holder.topLine= convertView.findViewById(R.id.view_top_line);

                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.test_list_2_item_layout,
                            parent, false);

                    holder.title = (TextView) convertView.findViewById(R.id.text);
                    holder.image = (ImageView) convertView.findViewById(R.id.img);
                    holder.des = (TextView) convertView.findViewById(R.id.text2);
                    holder.textLayout= (RelativeLayout) convertView.findViewById(R.id.rl_text_left);


                    holder.rightTitle = (TextView) convertView.findViewById(R.id.text_right);
                    holder.rightImage = (ImageView) convertView.findViewById(R.id.img_right);
                    holder.rightDes = (TextView) convertView.findViewById(R.id.text2_right);
                    holder.rightTextLayout= (RelativeLayout) convertView.findViewById(R.id.rl_text_right);

                    holder.topLine= convertView.findViewById(R.id.view_top_line);

                    break;
            }
            convertView.setTag(holder);

        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled row still holds the listener of
        // the position it showed before.
        switch (type) {
            case 0:
                holder.title.setText(items.get(position).getTitle());
                holder.des.setText(items.get(position).getDes());
                holder.image.setImageResource(items.get(position).getImgres());

                holder.textLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclick(items.get(position).getId(),position,v);
                    }
                });

                break;
            case 1:

                holder.title.setText(items.get(position).getLeft().getTitle());
                holder.des.setText(items.get(position).getLeft().getDes());
                holder.rightTitle.setText(items.get(position).getRight().getTitle());
                holder.rightDes.setText(items.get(position).getRight().getDes());
                holder.image.setImageResource(items.get(position).getLeft().getImgres());
                holder.rightImage.setImageResource(items.get(position).getRight().getImgres());

                holder.textLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclick(items.get(position).getLeft().getId(),position,v);
                    }
                });

                holder.rightTextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclick(items.get(position).getRight().getId(),position,v);
                    }
                });
                break;
        }


        // The line is reset to GONE first because a recycled view may have shown position 0
        // earlier.
        holder.topLine.setVisibility(View.GONE);
        if(position==0){
            holder.topLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    class HeaderViewHolder {
        TextView headerText;
    }

    class ItemViewHolder {
        TextView title;
        TextView des;
        ImageView image;
        RelativeLayout textLayout;
        //分区两张图
        TextView rightTitle;
        TextView rightDes;
        ImageView rightImage;
        RelativeLayout rightTextLayout;

        View topLine;
    }

    /**
     * Every row returns the same header id, so the whole list shares one header.
     */
    @Override
    public long getHeaderId(int position) {
        return 1;
    }

    /**
     * The header text is never set here, so the header shows whatever text the layout defines.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.text1);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Clamps the section into range. With positions [0, 2], section 5 gives 2 and section -1 gives
     * 0. An empty index always gives 0.
     */
    @Override
    public int getPositionForSection(int section) {
        if (sectionPositions.length == 0)
            return 0;
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    /**
     * Returns the last section whose start is at or before the position. With [0, 2], position 1
     * gives 0 and position 3 gives 1. An empty index gives -1.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    /**
     * Resets only the section index. The items list is left as it is.
     */
    public void clear() {
        sectionTitles = new String[0];
        sectionPositions = new int[0];
        sectionLetters = new Character[0];
        notifyDataSetChanged();
    }

    public void restore() {

    }

    public List<TreeNode> getMainitemdata() {
        return items;
    }

    /**
     * Does not notify. The caller must call notifyDataSetChanged after replacing the list.
     */
    public void setMainitemdata(List<TreeNode> mainitemdata) {
        this.items = mainitemdata;
    }

    /**
     * Maps an entry id to the screen it opens. Ids other than 0 to 3 open nothing.
     */
    public void onclick(int id,int position,View v){
        Intent intent= new Intent();

        switch (id){
            case 0:
                intent.setClass(context, AddAskActivity.class);
                context.startActivity(intent);
                break;
            case 1:
                intent.setClass(context, BaikeActivity.class);
                context.startActivity(intent);
                break;
            case 2:
                intent.setClass(context, AuthenticityActivity.class);
                context.startActivity(intent);
                break;
            case 3:
                intent.setClass(context, WelletManageActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
