package so.laodao.ngj.home.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.home.bean.ArticleData;

/**
 * View contract for a channel's article list: top items, ads, paged articles and load state.
 */
public interface HomeArticleView extends BaseView {
    void setTop(List<ArticleData> topList, boolean isNewChannel);

    void setAd(List<ArticleData> adList);

    void loadMoreArticle(List<ArticleData> articleList);

    void loadComplete(boolean isHPullUp);

    void loadMoreTop(List<ArticleData> topList);

    void DataError();
}
