package so.laodao.ngj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.adapeter.TalkDetailAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TimeDisplayUtils;

/**
 * Shows one topic reply in the list header, with the replies to it below. A reply posted here is
 * added to the top of the list on the client without reloading.
 */
public class TopicDetailActivity extends NewBaseActivity implements ItemClickUpdateListener {

    private List<ArtcleReplyData> replies = new ArrayList<>();
    ItemClickUpdateListener listener;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button  sendto;
    @BindView(R.id.commentlist)
    ListView commentlist;
    @BindView(R.id.footer)
    RelativeLayout footer;
    private  int userId;
    private String userName;
    private String userHead;
    private  int replyCount;
    private TalkDetailAdapter adapter;
    ArtcleReplyData replyData;
    String headUrl;
    String topicTitle;
    ViewHolder header;
    int topicId; //话题id
    /**
     * 页面初始化入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        // The activity is its own item listener and hands itself to the adapter.
        listener = this;
        View newView = LayoutInflater.from(this).inflate(R.layout.header_topic_detail, null);
        header = new ViewHolder(newView);
        newView.setTag(header);
        // The defaults ("", "" and -1) apply when no user is stored. These values are only used
        // for the reply shown locally after sending.
        userName = PrefUtils.getStringPref(this, "UserName", "");
        userHead = PrefUtils.getStringPref(this, "UserHead", "");
        userId = PrefUtils.getIntPref(this, "User_ID", -1);
        Intent intent = getIntent();
        headUrl = intent.getStringExtra("head");
        topicTitle = intent.getStringExtra("title");
        replyData = (ArtcleReplyData) intent.getSerializableExtra("reply");
        populateHeader();
        // Header goes in before setAdapter. Older Android versions reject addHeaderView after an
        // adapter is set.
        commentlist.addHeaderView(newView);
        adapter = new TalkDetailAdapter(this, replies, listener);
        // Uses the same type value as the list request and the send request (401).
        adapter.setType(401);
        commentlist.setAdapter(adapter);
    }

    private void loadEmptyTopic() {

    }

    /**
     * Fills the header from the "reply" extra and then always requests the replies. Without that
     * extra, the topic id comes from the "ID" extra instead.
     */
    private void populateHeader() {
        if( replyData != null ) {
            topicId = replyData.getId();
            header.careerJobername.setText(replyData.getUsername());
            // Both image URIs are built by putting a fixed host in front of the stored path.
            header.jobinfoCompHrimg.setImageURI(Uri.parse("http://media.example/" + replyData.getUserHead()));
            header.detailsHead.setImageURI(Uri.parse("http://media.example/" + headUrl));
            header.detailsTitle.setText(topicTitle);
            header.careerJoberposition.setText(replyData.getUserPosition());
            String timeformat = TimeDisplayUtils.getTimeformat(replyData.getSendTime());
            // The send time is hidden when it cannot be formatted, so no empty label takes up
            // room.
            if ( NullCheckUtils.checkNullPoint(timeformat) ) {
                header.careerSendtime.setText(timeformat);
                header.careerSendtime.setVisibility(View.VISIBLE);
            } else {
                header.careerSendtime.setVisibility(View.GONE);
            }
            header.replyContent.setText(replyData.getReplyContent());
            // Concatenated to a String on purpose: setText(int) would treat the number as a
            // resource id.
            header.careerNumzan.setText(""+replyData.getZancount());
        } else {
            // A missing "ID" extra gives topic id 0.
            topicId = getIntent().getIntExtra("ID",0);
            loadEmptyTopic();
        }
        loadReplies();
    }

    /**
     * Replaces the reply list with the server's list for topicId. Nothing changes unless the
     * response code is 200.
     */
    private void loadReplies() {
        new CommunityApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if( json.optInt("code") == 200 ) {
                        JSONArray jarray = json.getJSONArray("datas");
                        // The count shown is the number of records returned. After that, each
                        // successful send raises it by one on the client.
                        replyCount = jarray.length();
                        header.careerNumreply.setText(""+replyCount);
                        // Cleared before refilling so a reload does not duplicate entries.
                        replies.clear();
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject record = jarray.getJSONObject(i);
                            ArtcleReplyData reply = new ArtcleReplyData();
                            reply.setUserHead(record.optString("HeadImage"));
                            reply.setUsername(record.optString("NickName"));
                            reply.setId(record.optInt("ID"));
                            reply.setUserID(record.optInt("UserID"));
                            reply.setUserole(record.optInt("identities"));
                            reply.setLabel(record.optString("label"));
                            // Every reply is tagged with the current topic id, not a value from
                            // the record.
                            reply.setArtID(topicId);
                            // Example: Province "A", City "B" gives "A  B". If both are "A", the
                            // result is just "A". If both are empty, "  " trims to "" and the
                            // fixed fallback label is used.
                            reply.setUserPosition(record.optString("Province") + "  " + record.optString("City"));
                            // getString throws when the content key is missing. The catch below
                            // then skips the rest of the loop and the adapter refresh. Records
                            // added before the failure stay in the list.
                            if ((record.optString("Province")).equals(record.optString("City"))) {
                                reply.setUserPosition(record.optString("Province"));
                            }
                            if (((record.optString("Province")) + "  " + (record.optString("City"))).trim().equals("")) {
                                reply.setUserPosition("热心网友");
                            }
                            reply.setIszan(record.optInt("iszancai"));
                            reply.setZancount(record.optInt("zan"));
                            reply.setSendTime(record.optString("CommentDate"));
                            reply.setReplyContent(record.getString("Content"));
                            replies.add(reply);
                        }
                        adapter.setMdata(replies);
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getTopicReplylist(topicId ,401);
    }

    /**
     * Handles the back arrow and the send button.
     */
    @OnClick({R.id.title_back, R.id.sendto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.sendto:
                // Disabled until the send finishes. Every path (success, error, empty input) turns
                // it back on.
                sendto.setClickable(false);
                final String content = sendthink.getText().toString().trim();
                if (NullCheckUtils.checkNullPoint(content)) {
                    new CommunityApi(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                if (new JSONObject(response).optInt("code") != 200) {
                                    sendto.setClickable(true);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                sendto.setClickable(true);
                                return;
                            }

                            // Built from the stored user fields, with no server id. The send time
                            // is a fixed label instead of a timestamp.
                            ArtcleReplyData reply = new ArtcleReplyData();
                            reply.setUserHead(userHead);
                            reply.setUserID(userId);
                            reply.setReplyContent(content);
                            reply.setUsername(userName);
                            reply.setSendTime("刚刚");
                            List<ArtcleReplyData> mdata = adapter.getMdata();
                            // Inserted at index 0 so the new reply shows first.
                            mdata.add(0, reply);
                            adapter.setMdata(mdata);
                            adapter.notifyDataSetChanged();
                            sendthink.setText("");
                            hideKeyBoard();
                            // The count is kept in step with the inserted reply without fetching
                            // again.
                            replyCount++;
                            header.careerNumreply.setText(""+replyCount);
                            sendto.setClickable(true);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            sendto.setClickable(true);
                        }
                    }).sendTopicReply(topicId , content , 401);
                } else {
                    // nothing is sent, so the button must stay usable
                    sendto.setClickable(true);
                }
                break;
        }
    }



    /**
     * Hides the soft keyboard using the input field's window token.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sendthink.getWindowToken(), 0);
    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int i) {

    }

    @Override
    public void click(int i, int j) {

    }

    @Override
    public void click(View v) {

    }


    /**
     * Holds the header views. They are bound to the inflated header, not to the activity.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.icon_v)
        ImageView iconV;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.user_role)
        TextView userRole;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.reply_content)
        TextView replyContent;
        @BindView(R.id.details_head)
        SimpleDraweeView detailsHead;
        @BindView(R.id.details_title)
        TextView detailsTitle;
        @BindView(R.id.btn_zan)
        ImageView btnZan;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
