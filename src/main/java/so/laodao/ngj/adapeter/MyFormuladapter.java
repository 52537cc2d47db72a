package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AddMyFormulaActivity;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Adapter over a list of MySkillData that the caller owns. The list is kept by reference, so
 * deletes made here show up in the caller's list and the reverse. Each row opens an edit/delete
 * popup, and tapping a row posts a text summary on the default EventBus.
 */
public class MyFormuladapter extends BaseAdapter {
    Context context;
    List<MySkillData> mdata;
    ItemClickUpdateListener callback;

    public MyFormuladapter(Context context, List<MySkillData> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public ItemClickUpdateListener getCallback() {
        return callback;
    }

    public void setCallback(ItemClickUpdateListener callback) {
        this.callback = callback;
    }

    /**
     * Appends only. The caller must call notifyDataSetChanged afterwards for the list to redraw.
     */
    public void addMdata(List<MySkillData> data) {
        this.mdata.addAll(data);
    }

    public List<MySkillData> getMdata() {
        return mdata;
    }

    /**
     * Replaces the backing list without notifying. Call notifyDataSetChanged after it.
     */
    public void setMdata(List<MySkillData> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public MySkillData getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when a row is removed and can't identify a record
        // across refreshes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Rows are recycled and a reused view carries its holder in its tag. Every text,
        // visibility and listener below is therefore set on each call, or a row would show or act
        // on the previous item.
        ViewHolder holder = null;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_formula, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.tvName.setText(mdata.get(position).getCroptype() + "--" + mdata.get(position).getSkillname());
        holder.disDes.setText("病症表现：" + mdata.get(position).getCovers());
        holder.contentsDes.setText("防治方法：" + mdata.get(position).getSkillContent());
        // Both branches set visibility, because a recycled row may still carry the visibility set
        // for another item.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getSkilldes())) {
            holder.noteDes.setVisibility(View.VISIBLE);
            holder.noteDes.setText("注意事项：" + mdata.get(position).getSkilldes());
        } else {
            holder.noteDes.setVisibility(View.GONE);
        }
        holder.imgArtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 添加元素的位置
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int originalPosX = location[0];
                int originalPosY = location[1];
                int wdt = context.getResources().getDimensionPixelSize(R.dimen.dp_90);
                int hdt = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                int wd = view.getWidth();
                int hd = view.getHeight();
                int changeX = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
                FormulaPopupWindow barPopupWindow = new FormulaPopupWindow(context, position);
                // 弹出窗口显示在按钮左侧，并与按钮垂直居中
                int xOff = -(wdt + changeX);
                // Moving up by hd/2 reaches the button's middle, and another hdt/2 centres a popup
                // hdt high on it. With hd 40px and hdt 30px this gives -35, so the popup spans 5px
                // to 35px below the button's top, centred at 20. Integer division can shift it by
                // one pixel.
                int yOff = -(hdt + hd) / 2;
                // showAsDropDown puts the popup's top-left at the button's bottom-left plus the
                // offsets. An xOff of -(90dp + 20dp) leaves a 20dp gap between a 90dp-wide popup
                // and the button.
                barPopupWindow.showAsDropDown(view, xOff, yOff);
            }
        });
        holder.llContents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The summary joins crop type and name with "-", not the "--" of the row title. It
                // appends the notes clause only under the same check that shows the notes row.
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getSkilldes())) {
                    EventBus.getDefault().post(new TypedItem(58,
                            mdata.get(position).getCroptype() + "-" + mdata.get(position).getSkillname() +
                                    "；病害表现：" + mdata.get(position).getCovers() +
                                    "；防治方法：" + mdata.get(position).getSkillContent() + "；注意事项：" + mdata.get(position).getSkilldes()));
                } else {
                    EventBus.getDefault().post(new TypedItem(58,
                            mdata.get(position).getCroptype() + "-" + mdata.get(position).getSkillname() +
                                    "；病害表现：" + mdata.get(position).getCovers() +
                                    "；防治方法：" + mdata.get(position).getSkillContent()));
                }
                // Runs after the post. setCallback must have been called before rows can be
                // tapped.
                MyFormuladapter.this.callback.updata();
            }
        });
        return view;
    }

    /**
     * Popup with edit and delete actions for one row. It keeps the position given at construction
     * and indexes mdata with it when a button is pressed.
     */
    public class FormulaPopupWindow extends PopupWindow {
        private View contentView;
        private TextView deleteButton;
        private TextView manageButton;

        public FormulaPopupWindow(final Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_two,
                    null);
            deleteButton = (TextView) contentView.findViewById(R.id.popu_delete);
            manageButton = (TextView) contentView.findViewById(R.id.popu_manage);
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context must be an Activity. The result returns to that Activity's
                    // onActivityResult with request code 902. The record goes in the bundle as
                    // "data" with OPT 1, and its id is also sent on its own as "id".
                    Intent intent = new Intent();
                    intent.setClass(context, AddMyFormulaActivity.class);
                    MySkillData dt = mdata.get(position);
                    intent.putExtra("id", dt.getId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dt);
                    intent.putExtra("OPT", 1);
                    intent.putExtras(bundle);
                    ((Activity) context).startActivityForResult(intent, 902);
                    FormulaPopupWindow.this.dismiss();
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request is sent and the popup dismissed at once. The row is removed only
                    // later, when the response arrives.
                    final MySkillData item = mdata.get(position);
                    new ArticleRequest(MyFormuladapter.this.context, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only code 200 removes the row. Any other code, or a network
                                // error, leaves the list unchanged and shows a toast. A body that
                                // isn't JSON is only logged, with nothing shown to the user.
                                if (jsonObject.optInt("code") == 200) {
                                    // Removes the record this delete was sent for, then redraws
                                    // the list.
                                    mdata.remove(item);
                                    notifyDataSetChanged();
                                } else {
                                    Toast.makeText(MyFormuladapter.this.context, "删除失败", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            Toast.makeText(MyFormuladapter.this.context, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }).DeleteFormula(item.getId());
                    FormulaPopupWindow.this.dismiss();
                }
            });
            // 设置弹出窗体的View
            this.setContentView(contentView);
            // 设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation1);
            // 触摸消失
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A finger lifted above the top edge of popu_comment closes the popup; other
                    // actions are ignored. Returning true consumes every touch on contentView.
                    int height = contentView.findViewById(R.id.popu_comment)
                            .getTop();

                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            FormulaPopupWindow.this.dismiss();
                        }
                    }
                    return true;
                }
            });


        }

        private void clearPosition(int position) {
        }


    }


    /**
     * Holds one row's views, looked up once per inflated row by ButterKnife.bind and stored in the
     * row's tag.
     */
    static class ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.img_art_reply)
        ImageView imgArtReply;

        @BindView(R.id.rl_context)
        RelativeLayout rlContext;

        @BindView(R.id.segment_img)
        ImageView segmentImg;

        @BindView(R.id.space)
        View space;

        @BindView(R.id.titlrelayout)
        RelativeLayout titlrelayout;

        @BindView(R.id.myspace)
        View myspace;

        @BindView(R.id.dis_des)
        TextView disDes;

        @BindView(R.id.contents_des)
        TextView contentsDes;

        @BindView(R.id.note_des)
        TextView noteDes;

        @BindView(R.id.ll_contents)
        LinearLayout llContents;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
