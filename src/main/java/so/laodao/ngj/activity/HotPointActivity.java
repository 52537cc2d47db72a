package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.ThankerAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.User;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.widget.RedPacketPop;

/**
 * Shows a summary card for one found item (cover, title, author line), then loads its comments and
 * the users who liked it from CommunityApi. Tapping the card opens the full article.
 */
public class HotPointActivity extends NewBaseActivity {


    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.art_cover)
    SimpleDraweeView artCover;
    @BindView(R.id.art_title)
    TextView artTitle;
    @BindView(R.id.art_abs)
    TextView artAbs;
    @BindView(R.id.rl_rd1)
    RelativeLayout rlRd1;
    @BindView(R.id.img_zan)
    ImageView imgZan;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.rl_agree)
    RelativeLayout llAgree;
    @BindView(R.id.rl_reply)
    RelativeLayout llReply;
    @BindView(R.id.ll_aware)
    RelativeLayout llAware;
    @BindView(R.id.rl_share)
    RelativeLayout llShare;
    @BindView(R.id.gv_zan_users)
    NoScrollGridView gvZanUsers;
    @BindView(R.id.lv_reply)
    NoScrollListView lvReply;
    @BindView(R.id.tag_zan)
    TextView tagZan;
    @BindView(R.id.tag_comment)
    TextView tagComment;
    @BindView(R.id.line1)
    View line1;


    FindItem findItem;
    int artId;
    int artType;
    int cropId;

    ThankerAdapter thankerAdapter;
    ArticleReplyAdapter replyAdapter;

    Context context;

    LinkedList<ArtcleReplyData> replyList = new LinkedList<>();
    RedPacketPop redPacketPop;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_point);
        ButterKnife.bind(this);
        context=this;
        Intent intent=getIntent();
        // The launching intent must carry extras with a FindItem under "detail". Without it, this
        // line or the uses of findItem below throw NullPointerException.
        findItem=(FindItem)intent.getExtras().getSerializable("detail");
        // Defaults to -1 when "ID" is missing. That value still goes to the request and to the red
        // packet popup.
        artId=intent.getIntExtra("ID",-1);
        artType=findItem.getType();
        cropId=intent.getIntExtra("CropID",-1);

        //设置基本数据
        artCover.setImageURI(Uri.parse(findItem.getImgs()+"@220w_1e"));
        artAbs.setText(findItem.getUsername()+"，发布于禾苗助手 · "+(findItem.getUpdatatime()+"分钟读完"));
        artTitle.setText(findItem.getTitle());
        // Both adapters start empty. loadDetail swaps in real data once the response arrives.
        thankerAdapter=new ThankerAdapter(this,new ArrayList<User>());
        gvZanUsers.setAdapter(thankerAdapter);
        replyAdapter=new ArticleReplyAdapter(this,replyList);
        lvReply.setAdapter(replyAdapter);
        redPacketPop=new RedPacketPop(context,artId,findItem.getUserhead(),"FIND",2);

        // Runs after the adapters are attached, because the callback writes into them.
        loadDetail();

        rlRd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens NewArtDetailActivity with only the ID. Every other type opens
                // FindArtDetailsActivity with OPT 2 and the author's head image.
                if(artType==0){
                    Intent intent=new Intent();
                    intent.putExtra("ID",artId);
                    intent.setClass(context,NewArtDetailActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("ID",artId);
                    intent.putExtra("OPT",2);
                    intent.putExtra("userhead",findItem.getUserhead());
                    intent.setClass(context,FindArtDetailsActivity.class);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Five views are bound to this handler, but only title_back and ll_aware have a case. Clicks
     * from the other three match no case and do nothing.
     */
    @OnClick({R.id.title_back, R.id.ll_aware, R.id.rl_agree, R.id.rl_reply, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_aware:
                redPacketPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Applies the response only when its code is 200. Any other code, or a JSONException, leaves
     * both lists as they were.
     */
    private void loadDetail(){
        new CommunityApi(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    // optInt gives 0 for a missing "code", so such a response is ignored.
                    if(object.optInt("code")==200){
                        JSONObject datas=object.getJSONObject("datas");
                        //获取评论
                        JSONArray jsonArray=datas.getJSONArray("comments");
                        List<ArtcleReplyData> list=new ArrayList<ArtcleReplyData>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ArtcleReplyData datam = new ArtcleReplyData();
                            JSONObject item = jsonArray.getJSONObject(i);
                            datam.setUserHead(item.optString("HeadImage"));
                            datam.setUsername(item.optString("NickName"));
                            datam.setUserID(item.optInt("UserID"));
                            datam.setUserole(item.optInt("identities"));
                            datam.setArtID(artId);
                            datam.setType(item.optInt("status"));
                            datam.setUserPosition(item.optString("Province")+"  "+item.optString("City"));
                            // Province, City, iszancai, zan, CommentDate and Content are read with
                            // getString/getInt and must be present. A missing key aborts the whole
                            // response. When province and city match, only one is shown.
                            if(item.optString("Province").equals(item.getString("City"))){
                                datam.setUserPosition(item.optString("Province"));
                            }
                            // Both parts empty trims to "", so a default label is shown instead.
                            if((item.getString("Province")+"  "+item.getString("City")).trim().equals("")){
                                datam.setUserPosition("青禾网友");
                            }

                            datam.setIszan(item.getInt("iszancai"));
                            datam.setZancount(item.getInt("zan"));
                            // Integer division truncates at every step. For example, 90 minutes
                            // gives "1小时前", exactly 24 hours gives "24小时前", and 25 hours gives
                            // "1天前". A comment date in the future gives a negative difference,
                            // which falls into "刚刚".
                            Date crateTime = DateUtils.timeString2Date(item.getString("CommentDate"));
                            Date date = new Date();
                            if ((date.getTime() - crateTime.getTime()) / (60 * 60 * 1000) > 24) {
                                datam.setSendTime(((date.getTime() - crateTime.getTime()) / (60 * 60 * 24 * 1000)) + "天前");
                            } else if ((date.getTime() - crateTime.getTime()) / (60 * 1000) < 1) {
                                datam.setSendTime("刚刚");
                            } else if ((date.getTime() - crateTime.getTime()) / (60 * 60 * 1000) < 1) {
                                datam.setSendTime(((date.getTime() - crateTime.getTime()) / (60 * 1000)) + "分钟前");
                            } else {
                                datam.setSendTime(((date.getTime() - crateTime.getTime()) / (60 * 60 * 1000)) + "小时前");
                            }
                            datam.setReplyContent(item.getString("Content"));
                            datam.setId(item.optInt("ID"));
                            list.add(datam);
                        }
                        // The comment heading and divider are shown only when at least one comment
                        // exists.
                        if(list.size()>0){
                            tagComment.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                        }else {
                            tagComment.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                        }
                        // Replaces the adapter's data with the freshly built list, then redraws.
                        replyAdapter.setMdata(list);
                        replyAdapter.notifyDataSetChanged();

                        //获取点赞用户
                        JSONArray zanusers=datas.getJSONArray("zanuser");
                        List<User> userList=new ArrayList<>();
                        for (int i=0;i<zanusers.length();i++){
                            JSONObject object1=zanusers.getJSONObject(i);
                            User user=new User();
                            user.setHeadPath(object1.optString("HeadImage"));
                            // Liker ids come from "ID", while comment authors use "UserID".
                            user.setUserID(object1.optInt("ID"));
                            user.setName(object1.optString("NickName"));
                            userList.add(user);
                        }
                        // The liker heading is hidden when nobody has liked the item.
                        if(userList.size()>0){
                            tagZan.setVisibility(View.VISIBLE);
                        }else {
                            tagZan.setVisibility(View.GONE);
                        }
                        thankerAdapter.setMdata(userList);
                        thankerAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getHotPointDetaillist(artId,artType);
    }

}
