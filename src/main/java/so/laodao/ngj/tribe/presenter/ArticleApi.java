/*
 * Loads an article's detail and its comment list and sends a follow request, reporting each result
 * to an ArtDetailView. Every request is an asynchronous GET tagged with the view's HTTP tag. The
 * id parameters are added in onBefore, just before sending, from final method arguments captured
 * by the anonymous callback. A "200" code means the "datas" field is parsed into a bean or list
 * and passed on; any other code shows the server's message. Every onAfter is empty, so no loading
 * state is ended here.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.ArtDetailData;
import so.laodao.ngj.tribe.bean.CommentData;
import so.laodao.ngj.tribe.view.ArtDetailView;

public class ArticleApi {

    /**
     * Detail endpoint: the article id is attached as ID when the request is sent.
     */
    private static final String MOMENTS_CHILD_ShowV50 = "http://app.example/ashx/news/sys_FriendNews.ashx?action=showv50";
    /**
     * Comment list endpoint with the comment flag fixed in the query. The article id is sent under
     * CommentID.
     */
    private static final String COMMENT_LISTBYPAGEV45 = "http://app.example/ashx/sys/sys_Comment.ashx?action=listbypagev45&CommentFlag=201";
    private static final String FRIEND_CONCERN = "http://app.example/ashx/sys/sys_concern.ashx?action=add";
    private ArtDetailView view;

    public ArticleApi(ArtDetailView view) {
        this.view = view;
    }

    /**
     * 获取文章详情
     *
     * @param moment_id 文章id
     */
    public void getArtDetail(final int moment_id) {
        OkGo.get(MOMENTS_CHILD_ShowV50)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // moment_id is final so the anonymous callback can read it. It is
                        // converted to a string before being attached.
                        request.params("ID", String.valueOf(moment_id));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i(s);
                        if ("200".equals(object.getString("code"))) {
                            // Here datas holds one object, so it is parsed with parseObject
                            // instead of parseArray.
                            ArtDetailData artDetailData = JSON.parseObject(object.getString("datas"), ArtDetailData.class);
                            view.setAdpater(artDetailData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

    /**
     * 获取评论列表
     *
     * @param artId 文章id
     */
    public void getComment(final int artId) {
        OkGo.get(COMMENT_LISTBYPAGEV45)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The article id passed to getComment is what goes out under CommentID.
                        request.params("CommentID", String.valueOf(artId));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i("haha" + s);
                        if ("200".equals(object.getString("code"))) {
                            // Comments arrive as a JSON array in datas and are mapped to
                            // CommentData before going to setComments.
                            List<CommentData> commentData = JSON.parseArray(object.getString("datas"), CommentData.class);
                            view.setComments(commentData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

    /**
     * 关注
     *
     * @param userId  被关注人id
     * @param isFocus 是否已关注
     */
    public void focus(final int userId, final boolean isFocus) {
        // The same add endpoint is called whether or not the user is already followed. isFocus
        // only chooses the success text: true gives the cancel-follow message, false the follow
        // message.
        OkGo.get(FRIEND_CONCERN)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // userId is stringified and sent under ConcemedUserID, the parameter name
                        // exactly as it stands.
                        request.params("ConcemedUserID", String.valueOf(userId));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i(s);
                        if ("200".equals(object.getString("code"))) {
                            if (isFocus) {
                                view.showMessage("取消关注成功");
                            } else {
                                view.showMessage("关注成功");
                            }
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
