package so.laodao.ngj.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.home.activity.NewSpecialActivity;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * Binds an article row showing three cover images. Like the single-image holder, it resets every
 * view and listener on each bind since holders are reused.
 */
public class SmallImg3ViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.btn_igor)
    ImageView btnIgor;
    private NewHomeAdapter homeAdapter;

    public SmallImg3ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void handleData(final FragmentActivity activity, final ArticleData article, final int position, NewHomeAdapter adapter) {
        homeAdapter = adapter;
        tvTitle.setText(article.getTitle());
        if (article.isClicked()) {
            tvTitle.setTextColor(Color.rgb(153, 153, 153));
        } else {
            tvTitle.setTextColor(Color.rgb(0, 0, 0));
        }
        // The label order here is "N  阅". The click handler rewrites it as "阅  N".
        tvRead.setText(article.getReadCount() + "  阅");
        // The cover must hold at least three comma-separated URLs. With fewer, urls[1] or urls[2]
        // throws ArrayIndexOutOfBoundsException. URLs beyond the third are ignored.
        String[] urls = article.getCover().split(",");
        Glide
                .with(activity)
                .load(urls[0] + "@220w_150h_1e_1c")
                .centerCrop()
                .into(imgLeft);
        Glide
                .with(activity)
                .load(urls[1] + "@220w_150h_1e_1c")
                .centerCrop()
                .into(imgCenter);
        Glide
                .with(activity)
                .load(urls[2] + "@220w_150h_1e_1c")
                .centerCrop()
                .into(imgRight);
        btnIgor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int popDis = DisplayUtils2.dipToPx(activity, 60);
                int marginRightDis = DisplayUtils2.dipToPx(activity, 30);

                //显示弹窗
                SmallImg3CommentPopup commentPopup = new SmallImg3CommentPopup(activity, position);
                // Same offsets as the single-image holder: with density 2 and a 40 px button, x =
                // -130 and y = -50 pixels.
                commentPopup.showAsDropDown(v, -(popDis + 10), -(marginRightDis + v.getHeight()) / 2);
            }
        });
        String type = article.getType();
        // Special entries open NewSpecialActivity. Unlike SmallImg1ViewHolder, the read count
        // stays visible here.
        if (!TextUtils.isEmpty(article.getGroupNo())) {
            tvSpecial.setVisibility(View.VISIBLE);
            tvSpecial.setText(type);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转专题
                    Intent intent = new Intent(activity, NewSpecialActivity.class);
                    intent.putExtra("cropID", article.getCropID());
                    intent.putExtra("groupNo", article.getGroupNo());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            });
        } else {
            tvSpecial.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转文章详情
                    Intent intent = new Intent();
                    intent.putExtra("ID", article.getID());
                    intent.putExtra("position", position);
                    intent.putExtra("CropID", article.getCropID());
                    intent.setClass(activity, NewArtDetailActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);

                    // Applied locally after launch so the row appears read without a rebind.
                    article.setReadCount(article.getReadCount() + 1);
                    tvRead.setText("阅" + "  " + article.getReadCount());
                    article.setClicked(true);
                    tvTitle.setTextColor(Color.rgb(153, 153, 153));
                }
            });
        }
    }

    /**
     * Dismiss popup that always removes from homeAdapter; this holder has no list-adapter mode.
     */
    class SmallImg3CommentPopup extends PopupWindow {

        private View contentView;

        private TextView commentView;

        public SmallImg3CommentPopup(Context context, final int position) {
            super(context);
            //填充布局
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal shifts later items, so the whole list is refreshed rather than one
                    // item.
                    homeAdapter.getDataList().remove(position);
                    homeAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });

            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);

            setAnimationStyle(R.style.PopupAnimation1);

            // Consumes every touch. Only a release above popu_comment's top edge closes the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    View popView = contentView.findViewById(R.id.popu_comment);
                    int height = popView.getTop();
                    int y = (int) motionEvent.getY();
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }
}
