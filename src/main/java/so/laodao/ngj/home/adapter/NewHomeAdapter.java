package so.laodao.ngj.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.viewholder.AdBigImgViewHolder;
import so.laodao.ngj.home.viewholder.AdSmallImgViewHolder;
import so.laodao.ngj.home.viewholder.AdVideoViewHolder;
import so.laodao.ngj.home.viewholder.BigImgViewHolder;
import so.laodao.ngj.home.viewholder.SmallImg1ViewHolder;
import so.laodao.ngj.home.viewholder.SmallImg3ViewHolder;
import so.laodao.ngj.home.viewholder.VideoViewHolder;

/**
 * Describe:首页文章列表Adapter
 */
public class NewHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType. Each needs a matching case in onCreateViewHolder,
     * which gives an empty holder for other values.
     */
    private static final int TYPE_BIG_IMG = 1;
    private static final int TYPE_SMALL_IMG1 = 2;
    private static final int TYPE_SMALL_IMG3 = 3;
    private static final int TYPE_VIDEO = 4;
    private static final int TYPE_AD_BIG_IMG = 5;
    private static final int TYPE_AD_SMALL_IMG = 6;
    private static final int TYPE_AD_VIDEO = 7;
    private static final int TYPE_REFRESH = 8;

    /**
     * Taken once in the constructor, so the fragment must be attached when the adapter is built.
     */
    private final FragmentActivity activity;
    private List<ArticleData> articles;
    private Fragment fragment;

    public NewHomeAdapter(Fragment fragment, List<ArticleData> articles) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.articles = (articles == null) ? new ArrayList<ArticleData>() : articles;
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call.
     */
    public List<ArticleData> getDataList() {
        return articles;
    }

    public void setDataList(List<ArticleData> articles) {
        this.articles = articles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_BIG_IMG:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_big_img, parent, false);
                holder = new BigImgViewHolder(view);
                break;
            case TYPE_SMALL_IMG1:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_smallimg1, parent, false);
                holder = new SmallImg1ViewHolder(view);
                break;
            case TYPE_SMALL_IMG3:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_smallimg3, parent, false);
                holder = new SmallImg3ViewHolder(view);
                break;
            case TYPE_VIDEO:
                view = LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case TYPE_REFRESH:
                view = LayoutInflater.from(activity).inflate(R.layout.item_artlist_refresh, parent, false);
                holder = new RefreshViewHolder(view);
                break;
            case TYPE_AD_BIG_IMG:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_adbigimg, parent, false);
                holder = new AdBigImgViewHolder(view);
                break;
            case TYPE_AD_SMALL_IMG:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_adsmallimg, parent, false);
                holder = new AdSmallImgViewHolder(view);
                break;
            case TYPE_AD_VIDEO:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_advideo, parent, false);
                holder = new AdVideoViewHolder(view);
                break;
            default:
                holder = new RecyclerView.ViewHolder(new View(activity)) {
                };
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen through getItemViewType, decides which handleData runs.
        // BigImg and AdSmallImg holders are not given the adapter. A refresh item only gets a
        // click listener that posts code 22 and changes no data here.
        ArticleData article = articles.get(position);
        if (holder instanceof BigImgViewHolder) {
            ((BigImgViewHolder) holder).handleData(activity, article, position);
        } else if (holder instanceof SmallImg1ViewHolder) {
            ((SmallImg1ViewHolder) holder).handleData(activity, article, position, this);
        } else if (holder instanceof SmallImg3ViewHolder) {
            ((SmallImg3ViewHolder) holder).handleData(activity, article, position, this);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).handleData(activity, article, position, this);
        } else if (holder instanceof RefreshViewHolder) {
            ((RefreshViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MessageEvent(22));
                }
            });
        } else if (holder instanceof AdBigImgViewHolder) {
            ((AdBigImgViewHolder) holder).handleData(activity, article, position, this);
        } else if (holder instanceof AdSmallImgViewHolder) {
            ((AdSmallImgViewHolder) holder).handleData(activity, article, position);
        } else if (holder instanceof AdVideoViewHolder) {
            ((AdVideoViewHolder) holder).handleData(activity, article, position, this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Positions outside the list fall back to the default type.
        if (position < 0 || position >= articles.size()) {
            viewType = super.getItemViewType(position);
        } else {
            ArticleData article = articles.get(position);
            if (article == null) {
                Logger.i("dataList.size  " + articles.size() + "  position   " + position);
                viewType = super.getItemViewType(position);
            // Order matters: isFirst is checked before isRefresh and isAd, so a first item always
            // gets the big image layout, even if it is also an ad.
            } else if (article.isFirst()) {
                viewType = TYPE_BIG_IMG;
            } else if (article.isRefresh()) {
                viewType = TYPE_REFRESH;
            } else if (article.isAd()) {
                // Ad show types 0, 1 and 2 map to big image, small image and video; any other
                // value falls back to the default type.
                switch (article.getAdShowType()) {
                    case 0:
                        viewType = TYPE_AD_BIG_IMG;
                        break;
                    case 1:
                        viewType = TYPE_AD_SMALL_IMG;
                        break;
                    case 2:
                        viewType = TYPE_AD_VIDEO;
                        break;
                    default:
                        viewType = super.getItemViewType(position);
                }
            } else if (article.getShowType() == 2) {
                viewType = TYPE_VIDEO;
            } else {
                // Cover is a comma separated list. Fewer than three entries gives the one-image
                // layout: "a,b" gives 2 and TYPE_SMALL_IMG1, "a,b,c" gives 3 and TYPE_SMALL_IMG3.
                // An empty cover still splits into one element.
                String[] covers = article.getCover().split(",");
                viewType = (covers.length < 3) ? TYPE_SMALL_IMG1 : TYPE_SMALL_IMG3;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class RefreshViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hint)
        TextView tvHint;

        RefreshViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Inner, not static, so its button can remove from this adapter's list and notify it.
     */
    public class HomeCommentPopup extends PopupWindow {
        private View contentView;
        private TextView commentView;

        /**
         * position is fixed when the popup is built, so the list must not change while the popup
         * is open.
         */
        public HomeCommentPopup(final Context mContext, final int position) {
            super(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(
                    R.layout.popupwindow_one,
                    null);

            commentView = (TextView) contentView.findViewById(R.id.popu_comment);

            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    articles.remove(position);
                    // A full refresh rebinds every row, so the positions later rows pass to their
                    // holders move up by one.
                    notifyDataSetChanged();
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup receives key and touch input while it is shown.
            this.setFocusable(true);

            this.setAnimationStyle(R.style.PopupAnimation1);

            // 点击评论按钮上方的区域时关闭弹窗
            contentView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    // Only ACTION_UP is checked, so a touch that ends above the button closes the
                    // popup wherever it began.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    // Every event is consumed, so no touch on the content reaches views behind it.
                    return true;
                }
            });
        }
    }
}
