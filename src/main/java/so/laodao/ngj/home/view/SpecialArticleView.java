package so.laodao.ngj.home.view;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.home.bean.ArticleData;

/**
 * View contract for a special-topic page: header JSON, the article list, ads and paging state.
 */
public interface SpecialArticleView extends BaseView {
    void setArticle(JSONObject groupArticle);
    void setArticle(List<ArticleData> articleList, boolean isGroupUpdate);

    void setAd(List<ArticleData> adList);

    void loadMoreArticle(List<ArticleData> articleList);

    void loadComplete(boolean b);
}
