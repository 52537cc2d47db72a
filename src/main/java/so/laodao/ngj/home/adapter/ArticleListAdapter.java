package so.laodao.ngj.home.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.viewholder.AdBigImgViewHolder;
import so.laodao.ngj.home.viewholder.AdVideoViewHolder;
import so.laodao.ngj.home.viewholder.RecommendViewHolder;
import so.laodao.ngj.home.viewholder.ShareViewHolder;

/**
 * Describe:文章列表Adapter
 */
public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ids belong to this adapter only and differ from NewHomeAdapter's, even though both
     * create the same ad view holders.
     */
    private static final int TYPE_AD_BIG_IMG = 1;
    private static final int TYPE_AD_VIDEO = 2;
    private static final int TYPE_SHARE = 3;
    private static final int TYPE_RECOMMEND = 4;

    private FragmentActivity activity;
    private List<ArticleData> articles;

    public ArticleListAdapter(FragmentActivity activity, List<ArticleData> articles) {
        this.activity = activity;
        // A null list becomes an empty one so getItemCount always has a list to size.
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
            case TYPE_AD_BIG_IMG:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_adbigimg, parent, false);
                holder = new AdBigImgViewHolder(view);
                break;
            case TYPE_AD_VIDEO:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_advideo, parent, false);
                // The divider is hidden only in this list; the same layout inflated by
                // NewHomeAdapter keeps it.
                view.findViewById(R.id.view_divider).setVisibility(View.GONE);
                holder = new AdVideoViewHolder(view);
                break;
            case TYPE_SHARE:
                view = LayoutInflater.from(activity).inflate(R.layout.item_article_share, parent, false);
                holder = new ShareViewHolder(view);
                break;
            case TYPE_RECOMMEND:
                view = LayoutInflater.from(activity).inflate(R.layout.item_recommend, parent, false);
                holder = new RecommendViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-empty view URL is requested on every bind, so an item scrolled back into view is
        // requested again.
        ArticleData article = articles.get(position);
        if (article.getViewUrl() != null
                && !article.getViewUrl().equals("")) {
            pingUrl(article.getViewUrl());
        }
        if (holder instanceof AdBigImgViewHolder) {
            ((AdBigImgViewHolder) holder).handleData(activity, article, position, this, "");
        } else if (holder instanceof AdVideoViewHolder) {
            ((AdVideoViewHolder) holder).handleData(activity, article, position, this, "");
        } else if (holder instanceof ShareViewHolder) {
            ((ShareViewHolder) holder).handleData(activity, article);
        } else if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).handleData(activity, position, article);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position < 0 || position >= articles.size()) {
            viewType = super.getItemViewType(position);
        } else {
            ArticleData article = articles.get(position);
            // Ads with show type 2 get the video layout; every other ad show type uses the big
            // image layout.
            if (article.isAd()) {
                viewType = (article.getAdShowType() == 2) ? TYPE_AD_VIDEO : TYPE_AD_BIG_IMG;
            } else {
                // Items that are not ads are either share items or recommendations.
                viewType = (article.isShare()) ? TYPE_SHARE : TYPE_RECOMMEND;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    // 请求条目的浏览统计地址，不处理结果
    private void pingUrl(String url){
        OkHttpClient client = new OkHttpClient();
        // The url must parse as an HTTP or HTTPS address; Request.Builder.url throws
        // IllegalArgumentException otherwise, and that would surface during binding.
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on OkHttp's own threads, so binding does not wait for the
        // response.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Same behaviour as the popup in NewHomeAdapter, but it removes from this adapter's list.
     */
    public class ArticleCommentPopup extends PopupWindow {
        private View contentView;
        private TextView commentView;

        /**
         * position is fixed when the popup is built, so the list must not change while the popup
         * is open.
         */
        public ArticleCommentPopup(final Context mContext,final int position) {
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
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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
