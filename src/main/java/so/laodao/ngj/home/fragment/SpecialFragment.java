package so.laodao.ngj.home.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.presenter.SpecialRequest;
import so.laodao.ngj.home.view.SpecialArticleView;
import so.laodao.ngj.utils.Md5Utils;

/**
 * Special-topic article page: a header from JSON, then articles with ads inserted by row index.
 * Pull refresh is off, so only load-more pages.
 */
public class SpecialFragment extends BaseFragment implements SpecialArticleView {
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    Unbinder unbinder;
    private int lastArticleId;
    private int cropId;
    private String signature;
    private String sortType;
    private DisplayMetrics displayMetrics;
    private int pageIndex;
    private String groupNo;
    private SpecialRequest articlePresenter;

    private List<ArticleData> articles;     //文字新闻
    private List<ArticleData> adArticles;   //广告数据
    private ArticleData refreshPlaceholder;

    private NewHomeAdapter articleAdapter;
    private LoadingDialog loadingDialog;

    private ImageView coverView;
    private TextView abstractView;
    private TextView contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_special, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        articles = new ArrayList<>();
        refreshPlaceholder = new ArticleData();
        refreshPlaceholder.setRefresh(true);    //默认为刷新

        // Arguments are required. Bundle.getInt returns 0 when "cropID" is absent.
        cropId = getArguments().getInt("cropID");
        groupNo = getArguments().getString("groupNo");

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // pageIndex and lastArticleId are both 0 here, so this hashes "0;0;NGJ".
        signature = Md5Utils.getMD5String(pageIndex + ";" + lastArticleId + ";NGJ");
        sortType = "new";
        articlePresenter = new SpecialRequest(this);
        articlePresenter.getHeader(groupNo);
        articlePresenter.getArticle(lastArticleId, cropId, signature, sortType, groupNo, pageIndex, false);
        return view;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        // Dismissed in setArticle(List) once the first list arrives.
        loadingDialog.showLodingDiaLog();

        xrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // the next page continues below the last article shown
                pageIndex++;
                signature = Md5Utils.getMD5String(pageIndex + ";" + lastArticleId + ";NGJ");
                articlePresenter.loadMoreArticle(lastArticleId, cropId, signature, "", groupNo, pageIndex);
            }
        });

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.special_header, xrecyclerview, false);
        coverView = (ImageView) header.findViewById(R.id.iv_cover);
        abstractView = (TextView) header.findViewById(R.id.tv_abs);
        contentView = (TextView) header.findViewById(R.id.tv_content);
        xrecyclerview.addHeaderView(header);

        //JCVideoPlayer释放
        xrecyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player return null. Releasing on detach stops video in rows
                // scrolled off screen.
                JCVideoPlayerStandard jcVideoPlayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                if (jcVideoPlayer != null) {
                    jcVideoPlayer.release();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 更新文字新闻列表
     *
     */

    @Override
    public void setArticle(List<ArticleData> articleList, boolean isGroupUpdate) {
        for (int i = 0; i < articleList.size(); i++) {
            articleList.get(i).setGroupNo("");
        }

        articleAdapter = new NewHomeAdapter(this, articleList);
        xrecyclerview.setAdapter(articleAdapter);
        loadingDialog.cancelLodingDiaLog();
        //重新刷新成功后，取最后一条文字新闻ID
        if (articleList != null && articleList.size() > 0) {
            // The last article's ID is the cursor for the next page.
            lastArticleId = articleList.get(articleList.size() - 1).getIdd();
            // With earlier articles present, the placeholder marks the boundary. Old [A,B] plus
            // new [C,D] gives [C,D,placeholder,A,B].
            if (articles.size() > 0) {
                if (articles.contains(refreshPlaceholder)) {
                    articles.remove(refreshPlaceholder);
                }
                articleList.add(refreshPlaceholder);
            }
            articles.addAll(0, articleList);
            //刷新文字新闻
            if (articleAdapter == null) {
                articleAdapter = new NewHomeAdapter(this, articles);
                xrecyclerview.setAdapter(articleAdapter);
            } else {
                articleAdapter.setDataList(articles);
                articleAdapter.notifyDataSetChanged();
            }
            // Ads are requested after every non-empty load. The size string is height_width, e.g.
            // "1920_1080".
            articlePresenter.getAd(cropId, displayMetrics.heightPixels + "_" + displayMetrics.widthPixels, getActivity());
            if (isGroupUpdate) {
                // The count includes the placeholder when one was appended. NewHomeFragment shows
                // it as the "又发现了N条内容" tip.
                EventBus.getDefault().post(new MessageEvent(41, articleList.size()));
            }
        } else {
            // An empty batch turns off load-more.
            xrecyclerview.setLoadingMoreEnabled(false);
        }
    }

    /**
     * 加载更多文字新闻列表
     *
     */

    @Override
    public void loadMoreArticle(List<ArticleData> articleList) {
        if (articleList == null || articleList.size() == 0) {
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < articleList.size(); i++) {
                articleList.get(i).setGroupNo("");
            }

            lastArticleId = articleList.get(articleList.size() - 1).getIdd();
            articles.addAll(articleList);   //把新请求的数据加到list末尾

            // Relies on setAd having set adArticles. Pending ads go in order at their raw index,
            // ads included, while it fits. The first one out of range stops the loop.
            while (adArticles != null && adArticles.size() > 0) {
                ArticleData adData = adArticles.get(0);
                int adIndex = adData.getAdRowIndex();   //取出广告插入的位置
                if (adIndex < articles.size()) {
                    articles.add(adIndex, adData);
                    adArticles.remove(0);
                } else {
                    break;  //如果广告位置超出原集合长度,跳出循环等待下次插入
                }
            }


            articleAdapter.setDataList(articles);
            articleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete(boolean isHPullUp) {
        if (isHPullUp) {
            xrecyclerview.loadMoreComplete();
        } else {
            xrecyclerview.refreshComplete();
        }
    }

    @Override
    public void setAd(List<ArticleData> adList) {
        //移除原来的广告数据
        for (int i = articles.size() - 1; i >= 0; i--) {
            ArticleData removeData = articles.get(i);
            if (removeData.isAd()) {
                articles.remove(removeData);
            }
        }

        //在刷新或加载更多的新文章集合中插入广告数据
        adArticles = adList;
        while (adList.size() > 0) {
            ArticleData adData = adList.get(0);
            int adIndex = adData.getAdRowIndex();   //取出广告插入的位置

            if (adIndex == 0 && articles.size() > 0) {
                articles.add(0, adData);
                adList.remove(0);
            } else if (adIndex < articles.size()) {
                int index = 0;
                for (int i = 0; i < articles.size(); i++) {
                    //非广告索引自增,到达广告位置时插入
                    if (!articles.get(i).isAd() && ++index == adIndex) {
                        articles.add(adIndex, adData);
                        adList.remove(0);
                    }
                }
            } else {
                break;  //如果广告位置超出原集合长度,跳出循环等待下次插入
            }
        }

        articleAdapter.setDataList(articles);
        articleAdapter.notifyDataSetChanged();
    }

    /**
     * 加载专栏头部信息
     *
     */
    @Override
    public void setArticle(JSONObject groupArticle) {
        // Header keys used: "covers", "headerColor", "header", "abs".
        String coverUrl = groupArticle.getString("covers");
        Glide.with(this).load(coverUrl).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                coverView.setScaleType(ImageView.ScaleType.FIT_XY);
                coverView.setImageBitmap(resource);
                // Returning true tells Glide the resource is handled, so into() does not set it
                // again. FIT_XY is applied first.
                return true;
            }
        }).into(coverView);

        String headerColor = groupArticle.getString("headerColor");
        String title = groupArticle.getString("header");

        SpannableString ss = new SpannableString(title);
        // headerColor must be a string Color.parseColor accepts, e.g. #RRGGBB, or this throws.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(headerColor));
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        abstractView.setText(ss);

        String content = groupArticle.getString("abs");
        // Seven full-width spaces (U+3000) indent the first line.
        contentView.setText("\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + content);
    }
}
