package so.laodao.ngj.home.viewholder;

import android.app.Activity;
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

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.home.activity.NewSpecialActivity;
import so.laodao.ngj.home.adapter.ArticleAdapter;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * Binds one article row with a single cover image, in either the home feed (NewHomeAdapter) or an
 * article list (ArticleAdapter). Every bind resets text, color, visibility and click listeners,
 * because RecyclerView reuses holders across rows.
 */
public class SmallImg1ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.btn_igor)
    ImageView btnIgor;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    private NewHomeAdapter homeAdapter;
    private FragmentActivity activity;
    /**
     * Chooses which adapter the dismiss popup removes from. False, as left by the one-argument
     * constructor, means homeAdapter.
     */
    private boolean useListAdapter;
    private ArticleAdapter listAdapter;
    private ArticleData article;


    public SmallImg1ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Pass true when the holder is bound through the ArticleAdapter overload of handleData, so the
     * popup edits listAdapter.
     */
    public SmallImg1ViewHolder(View itemView, boolean useListAdapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.useListAdapter = useListAdapter;
    }

    /**
     * Home-feed binding. Cover and title must be non-null, and the cover may hold several
     * comma-separated URLs.
     */
    public void handleData(final FragmentActivity activity, final ArticleData article, final int position, final NewHomeAdapter adapter) {
        this.activity = activity;
        this.article = article;
        homeAdapter = adapter;
        // Only the first URL is shown. A cover with no comma yields a one-element array, so
        // imgs[0] is the whole string.
        String[] imgs = article.getCover().split(",");
        Glide
                .with(activity)
                .load(imgs[0] + "@220w_150h_1e_1c")
                .centerCrop()
                .into(ivImg);
        tvTitle.setText(article.getTitle());
        // Clicked rows are grey and unclicked rows black. Both branches are needed since a reused
        // holder may still carry the other color.
        if (article.isClicked()) {
            tvTitle.setTextColor(Color.rgb(153, 153, 153));
        } else {
            tvTitle.setTextColor(Color.rgb(0, 0, 0));
        }
        tvRead.setText(article.getReadCount() + "  阅");
        String type = article.getType();
        btnIgor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int popDis = DisplayUtils2.dipToPx(activity, 60);
                int marginRightDis = DisplayUtils2.dipToPx(activity, 30);

                //显示弹窗
                SmallImg1CommentPopup commentPopup = new SmallImg1CommentPopup(activity, position);
                // Offsets are in pixels. With density 2 and a 40 px button, popDis is 120 and the
                // margin 60, so x = -(120 + 10) = -130 and y = -(60 + 40) / 2 = -50 (integer
                // division). The 10 is added in raw pixels, not dp.
                commentPopup.showAsDropDown(v, -(popDis + 10), -(marginRightDis + v.getHeight()) / 2);
            }
        });
        // A non-empty group number marks a special entry. It shows the type label, hides the read
        // count and opens NewSpecialActivity instead of the article detail.
        if (!TextUtils.isEmpty(article.getGroupNo())) {
            tvSpecial.setVisibility(View.VISIBLE);
            tvSpecial.setText(type);
            tvRead.setText("");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转专题
                    Intent intent = new Intent(activity, NewSpecialActivity.class);
                    // Extra keys here are "cropID" and "groupNo". The detail path uses "ID",
                    // "position" and "CropID", with different casing.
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

                    // The count and grey color are updated locally right after launching, so the
                    // row looks read on return without a rebind. The label is rewritten in "阅  N"
                    // order.
                    article.setReadCount(article.getReadCount() + 1);
                    tvRead.setText("阅" + "  " + article.getReadCount());
                    article.setClicked(true);
                    tvTitle.setTextColor(Color.rgb(153, 153, 153));
                }
            });

        }

    }

    /**
     * Article-list binding. Unlike the feed overload, the cover is loaded whole without splitting
     * on commas.
     */
    public void handleData(final Activity activity, final ArticleData article, final int position, ArticleAdapter adapter, String cropId) {
        this.article = article;
        listAdapter = adapter;
        Glide
                .with(activity)
                .load(article.getCover() + "@220w_150h_1e_1c")
                .centerCrop()
                .into(ivImg);
        tvTitle.setText(article.getTitle());
        if (article.isClicked()) {
            tvTitle.setTextColor(Color.rgb(153, 153, 153));
        } else {
            tvTitle.setTextColor(Color.rgb(0, 0, 0));
        }
        btnIgor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int popDis = DisplayUtils2.dipToPx(activity, 60);
                int marginRightDis = DisplayUtils2.dipToPx(activity, 30);

                //显示弹窗
                SmallImg1CommentPopup commentPopup = new SmallImg1CommentPopup(activity, position);
                commentPopup.showAsDropDown(v, -(popDis + 10), -(marginRightDis + v.getHeight()) / 2);
            }
        });
        // Same special-entry rule as the feed overload: type label shown, read count cleared,
        // click opens NewSpecialActivity.
        if (!TextUtils.isEmpty(article.getGroupNo())) {
            tvRead.setText("");
            tvSpecial.setVisibility(View.VISIBLE);
            tvSpecial.setText(article.getType());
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
            // The read count is set only for normal rows; special rows clear it in the branch
            // above.
            tvRead.setText("阅" + "  " + article.getReadCount());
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

                    article.setReadCount(article.getReadCount() + 1);
                    tvRead.setText("阅" + "  " + article.getReadCount());
                    article.setClicked(true);
                    tvTitle.setTextColor(Color.rgb(153, 153, 153));
                }
            });
        }
    }

    /**
     * Both success and error callbacks do nothing, so the row itself is not changed by this call.
     */
    public void cancelAD(int id) {
        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).cancleadvertisement(id);
    }


    /**
     * Popup offering to drop this row from whichever adapter useListAdapter selects.
     */
    public class SmallImg1CommentPopup extends PopupWindow {

        private View contentView;
        private TextView commentView;

        public SmallImg1CommentPopup(Context context, final int position) {
            super(context);
            //填充布局
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (useListAdapter) {
                        // Removing an item shifts every later index, so the whole list is
                        // refreshed, which rebinds rows with their new positions.
                        listAdapter.getDataList().remove(position);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        homeAdapter.getDataList().remove(position);
                        homeAdapter.notifyDataSetChanged();
                    }
                    dismiss();
                }
            });

            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup takes focus and key input while shown.
            setFocusable(true);

            setAnimationStyle(R.style.PopupAnimation1);

            // Every touch is consumed. Only a release above the top edge of popu_comment, in
            // contentView coordinates, closes the popup.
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
