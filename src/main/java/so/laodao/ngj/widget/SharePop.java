package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import so.laodao.ngj.R;
import so.laodao.ngj.interfaces.ItemClickListener;

/**
 * Bottom share sheet. Every share entry sends its clicked view to the ItemClickListener, so
 * callers tell the entries apart by view id.
 */
public class SharePop extends PopupWindow implements View.OnClickListener {

    private View popupView;
    ViewHolder holder;

    ItemClickListener listener;
    MyImageTextView myImageTextView;

    /**
     * Inflated with a null parent, so the layout root's params are dropped and the popup's own
     * width and height set below apply instead.
     */
    public SharePop(final Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
        popupView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.shared_pop_dialog, null);
        holder = new ViewHolder(popupView);

        holder.llWxchat.setOnClickListener(this);
        holder.llWxfrends.setOnClickListener(this);
        holder.llWxcollection.setOnClickListener(this);
        holder.shareWeixin.setOnClickListener(this);
        holder.sharePyq.setOnClickListener(this);
        holder.shareQq.setOnClickListener(this);
        holder.shareQzone.setOnClickListener(this);
        holder.shareWeibo.setOnClickListener(this);

        // Cancel has its own handler, so it only dismisses the sheet and never reaches the
        // listener.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with the non-null background set just below, lets Back
        // or a tap outside the sheet dismiss it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.sharepopupanimation);
        // Translucent black fill behind the sheet's content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setOutsideTouchable(true);
    }


    /**
     * Same sheet as the other constructor, but the caller can hide the WeChat chat entry.
     */
    public SharePop(final Context context, ItemClickListener listener, boolean isShowWxchat) {
        super(context);
        this.listener = listener;
        popupView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.shared_pop_dialog, null);
        holder = new ViewHolder(popupView);

        holder.llWxchat.setOnClickListener(this);
        holder.llWxfrends.setOnClickListener(this);
        holder.llWxcollection.setOnClickListener(this);
        holder.shareWeixin.setOnClickListener(this);
        holder.sharePyq.setOnClickListener(this);
        holder.shareQq.setOnClickListener(this);
        holder.shareQzone.setOnClickListener(this);
        holder.shareWeibo.setOnClickListener(this);

        if (isShowWxchat) {
            holder.llWxchat.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the entry's space, so the other entries stay in
            // place.
            holder.llWxchat.setVisibility(View.INVISIBLE);
        }

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.sharepopupanimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setOutsideTouchable(true);
    }

    public MyImageTextView getMyImageTextView() {
        return myImageTextView;
    }

    public void setMyImageTextView(MyImageTextView myImageTextView) {
        this.myImageTextView = myImageTextView;
    }



    /**
     * Each field must match an id in shared_pop_dialog. If any id is missing, binding fails when
     * the popup is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.ll_wxchat)
        LinearLayout llWxchat;
        @BindView(R.id.ll_wxfrends)
        LinearLayout llWxfrends;
        @BindView(R.id.ll_wxcollection)
        LinearLayout llWxcollection;
        @BindView(R.id.share_weixin)
        LinearLayout shareWeixin;
        @BindView(R.id.share_pyq)
        LinearLayout sharePyq;
        @BindView(R.id.share_qq)
        LinearLayout shareQq;
        @BindView(R.id.share_qzone)
        LinearLayout shareQzone;
        @BindView(R.id.share_weibo)
        LinearLayout shareWeibo;
        @BindView(R.id.cancel)
        TextView cancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener is allowed; share clicks are then ignored.
        if(listener != null){
            listener.onItemClick(view);
        }

    }

}
