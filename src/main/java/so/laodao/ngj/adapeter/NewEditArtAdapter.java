package so.laodao.ngj.adapeter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.EditArtTextActivity;
import so.laodao.ngj.db.EditArtItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.draglistview.DragListBaseAdapter;

/**
 * Adapter for the paragraph list of the article editor. Row buttons report to listener as
 * (position, code) pairs, and only addItem changes the list here. Count and items are read from
 * items, so a list given to setMdata replaces the one given at construction.
 */
public class NewEditArtAdapter extends DragListBaseAdapter<EditArtItem> {
    Context context;
    List<EditArtItem> items;
    ItemClickUpdateListener listener;

    public NewEditArtAdapter(Context context, List<EditArtItem> list, ItemClickUpdateListener listener) {
        super(context, list);
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    public List<EditArtItem> getMdata() {
        return this.items;
    }

    public void setMdata(List<EditArtItem> list) {
        this.items = list;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public EditArtItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Inserts after pos. For example, pos 2 puts the item at index 3. pos must be at most size -
     * 1, or List.add throws IndexOutOfBoundsException.
     */
    public void addItem(int pos, EditArtItem item) {
        this.items.add(pos + 1, item);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_edit_newart_change, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // With a single paragraph all move controls are hidden. The arrows use INVISIBLE rather
        // than GONE so the row layout keeps their space.
        if (getCount() == 1) {
            holder.ivLogo.setVisibility(View.GONE);//只剩一个段落的时候隐藏左侧的 I 型按钮
            holder.ivLogoMove.setVisibility(View.GONE);
            holder.btnMoveUp.setVisibility(View.INVISIBLE);
            holder.btnMoveDown.setVisibility(View.INVISIBLE);
        } else {
            // At either end only the arrow that cannot act is hidden. Both branches set a value,
            // so a recycled row never keeps a state left from another position.
            if (position == 0) {
                //最前面的向上按钮隐藏
                holder.btnMoveUp.setVisibility(View.INVISIBLE);
            } else {
                holder.btnMoveUp.setVisibility(View.VISIBLE);
            }
            if (getCount() == position + 1) {
                //最后面的向下按钮隐藏
                holder.btnMoveDown.setVisibility(View.INVISIBLE);
            } else {
                holder.btnMoveDown.setVisibility(View.VISIBLE);
            }
            holder.ivLogoMove.setVisibility(View.VISIBLE);
        }

        //设置item图片
        if (NullCheckUtils.checkNullPoint(items.get(position).localPath)) {
            holder.artCover.setImageURI(Uri.parse("file://" + items.get(position).localPath));
        } else if (NullCheckUtils.checkNullPoint(items.get(position).imgPath)) {
            holder.artCover.setImageURI(Uri.parse(items.get(position).imgPath));
        } else {
            holder.artCover.setImageResource(R.mipmap.add_picture);
        }
        //设置item文字
        if (NullCheckUtils.checkNullPoint(items.get(position).Content)) {
            // Paragraph text is stored as HTML and rendered through Html.fromHtml.
            holder.tvContent.setText(Html.fromHtml(items.get(position).Content));
        } else {
            // Text is cleared explicitly because a recycled row may still show another paragraph's
            // content.
            holder.tvContent.setText("");
            holder.tvContent.setHintTextColor(Color.parseColor("#999999"));
            holder.tvContent.setHint("点击这里输入段落内容");
        }
        //编辑段落文字
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "";
                if (NullCheckUtils.checkNullPoint(items.get(position).Content)) {
                    content = items.get(position).Content;
                } else {
                    content = "";
                }
                // The editor gets the current text, or an empty string, together with this row's
                // position.
                ActivityLauncher.start(context, EditArtTextActivity.class, content, position);
            }
        });
        holder.addNewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new paragraph may be added only after this one has text or an image.
                if (NullCheckUtils.checkNullPoint(items.get(position).Content) ||
                        NullCheckUtils.checkNullPoint(items.get(position).localPath)
                        || NullCheckUtils.checkNullPoint(items.get(position).imgPath)) {
                    // When getAllVisb returns false, a toast asks the user to fill or delete an
                    // empty paragraph instead of showing the menu.
                    if (EditArtItem.getAllVisb()) {
                        int location[] = new int[2];
                        v.getLocationOnScreen(location);
                        //location[0] location[1] 代表当前View p再屏幕中位置的坐标(x, y)
                        int x = location[0];
                        int y = location[1];

                        int popWidth = DisplayUtils2.dipToPx(context, 60);
                        int popHeight = DisplayUtils2.dipToPx(context, 30);
                        int btnWidth = v.getWidth();
                        int btnHeight = v.getHeight();
                        // showAsDropDown places the popup below the anchor's bottom-left, shifted
                        // by these offsets. At density 2 with a 40px button: popup 120x60px,
                        // xOffSet -60, yOffSet -(60+40)/2 = -50.
                        int xOffSet = -popWidth / 2;//相对于锚点控件的x,y坐标偏移
                        int yOffSet = -(popHeight + btnHeight) / 2;
                        ArtMenuPopup artMenuPopup = new ArtMenuPopup(context, position);
                        artMenuPopup.showAsDropDown(v, xOffSet, yOffSet);
                    } else {
                        Toast.makeText(context, "请在空段落添加内容，或删除空段落", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "本段添加内容后，才能添加新的段落", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Action codes sent to listener: 2 move down, 3 move up, 0 move handle, 5 cover image.
        holder.btnMoveDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(position, 2);
            }
        });
        holder.btnMoveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(position, 3);
            }
        });
        holder.ivLogoMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(position, 0);
            }
        });

        holder.artCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(position, 5);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.art_cover)
        SimpleDraweeView artCover;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_logo_move)
        ImageView ivLogoMove;
        @BindView(R.id.btn_move_up)
        ImageView btnMoveUp;
        @BindView(R.id.btn_move_down)
        ImageView btnMoveDown;
        @BindView(R.id.rl_move_item)
        RelativeLayout rlMoveItem;
        @BindView(R.id.add_new_item)
        ImageView addNewItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Menu shown from the add button. Both actions refer to the slot right after position.
     */
    public class ArtMenuPopup extends PopupWindow {

        private View contentView;
        private ImageView deleteButton;
        private ImageView manageButton;

        public ArtMenuPopup(final Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.pop_editart_menu, null);

            deleteButton = (ImageView) contentView.findViewById(R.id.popu_delete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 is reported before the editor opens with empty text for position + 1.
                    listener.click(position, 1);
                    ActivityLauncher.start(context, EditArtTextActivity.class, "", position + 1);
                    dismiss();
                }
            });

            manageButton = (ImageView) contentView.findViewById(R.id.popu_manage);
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-argument click, with the index of the slot after this paragraph.
                    listener.click(position + 1);
                    dismiss();
                }
            });

            setContentView(contentView);
            // 设置弹出窗体的宽和高
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可获取焦点
            setFocusable(true);

            // 设置弹出窗体显示时的动画
            setAnimationStyle(R.style.MyTransparent);
            // 设置弹出窗体的背景
            ColorDrawable dw = new ColorDrawable(10000000);
            setBackgroundDrawable(dw);
            // Every touch on the content is consumed. Only an ACTION_UP above the top of
            // popu_comment dismisses the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 点击菜单上方区域时关闭
                    int top = contentView.findViewById(R.id.popu_comment).getTop();
                    int point_y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP && point_y < top) {
                        dismiss();
                    }
                    return true;
                }
            });
        }
    }
}
