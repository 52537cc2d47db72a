package so.laodao.ngj.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.ReportCommentAdapter;
import so.laodao.ngj.find.api.CommentApi;
import so.laodao.ngj.find.bean.ReportCommentData;
import so.laodao.ngj.find.bean.ReportData;
import so.laodao.ngj.find.view.CommentView;

/**
 * 曝光详情
 */

public class ReportDetailActivity extends BaseActivity implements CommentView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.btn_send)
    TextView btnSend;
    private LoadingDialog loadingDialog;
    private ReportData report;
    private TextView hotNumView;
    private ReportCommentAdapter commentAdapter;
    private List<ReportCommentData> comments;
    private boolean isCommentRequest;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        // Registered here so change() receives the type-35 event posted after a comment is sent.
        // It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        // Stays open until setComments closes it.
        loadingDialog.showLodingDiaLog();
        // The intent must carry a ReportData under "data". The comment request and the whole
        // header are built from it.
        report = (ReportData) getIntent().getSerializableExtra("data");
        isCommentRequest = getIntent().getBooleanExtra("isComment", false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        CommentApi commentApi = new CommentApi(this);
        // The result comes back through setComments, which writes to hotNumView and the
        // RecyclerView. Both are set up in initView just below, so initView must have run before
        // that callback arrives.
        commentApi.getComment(report.getID());
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("曝光详情");
        tvCreate.setText("分享");
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        View headerView = LayoutInflater.from(this).inflate(R.layout.report_detail_header, xrecyclerview, false);

        final ImageView ivHeader = (ImageView) headerView.findViewById(R.id.iv_header);
        TextView tvName = (TextView) headerView.findViewById(R.id.tv_name);
        TextView tvIdentity = (TextView) headerView.findViewById(R.id.tv_identity);
        final ImageView ivFollow = (ImageView) headerView.findViewById(R.id.iv_follow);
        TextView tvInfoDes = (TextView) headerView.findViewById(R.id.tv_info_des);
        BGABanner banner = (BGABanner) headerView.findViewById(R.id.banner);
        TextView tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        hotNumView = (TextView) headerView.findViewById(R.id.tv_hotnum);

        String url = "http://files.example/" + report.getHeadImage();
        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.default_user)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(ivHeader);
        tvName.setText(report.getNickName());
        // 3 hides the badge. A value outside 0–3 leaves the layout's default text and background.
        switch (report.getIdentities()) {
            case 0:
                tvIdentity.setText("地主");
                tvIdentity.setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                tvIdentity.setText("商家");
                tvIdentity.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                tvIdentity.setText("专家");
                tvIdentity.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                tvIdentity.setVisibility(View.GONE);
                break;
        }
        int isConcemed = report.getIsConcemed();
        // 0 shows the follow icon and 1 shows the unfollow icon. Any other value hides the button,
        // so focus() can only be triggered for 0 or 1.
        if (isConcemed == 0) {
            ivFollow.setImageResource(R.mipmap.follow);
        } else if (isConcemed == 1) {
            ivFollow.setImageResource(R.mipmap.unfollow);
        } else {
            ivFollow.setVisibility(View.GONE);
        }
        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focus(report, ivFollow);
            }
        });

        // A server value in the form "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss" before
        // conversion to a timestamp.
        String timeStamp = DateUtil.dateToStamp(report.getCreateDate().replace("T", " "));
        String time = DateUtil.getStandardDate(timeStamp);
        tvInfoDes.setText(report.getProvince() + " " + report.getCity() + " " + time);
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {

                Glide.with(ReportDetailActivity.this)
                        .load(model + "@240w_240h_1e_1c")
                        .placeholder(R.mipmap.img_pre)
                        .centerCrop()
                        .into(itemView);
            }
        });
        // Covers are comma-separated relative paths. For example, "a.jpg,b.jpg" becomes two full
        // URLs under the files host.
        String[] covers = report.getCovers().split(",");
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < covers.length; i++) {
            lists.add("http://files.example/" + covers[i]);
        }
        banner.setData(lists, null);
        banner.setAutoPlayAble(false);
        tvContent.setText(report.getContents());
        // The header goes in before any adapter is set. The list then holds only the header plus
        // comments, with paging and pull-to-refresh turned off.
        xrecyclerview.addHeaderView(headerView);
        xrecyclerview.setLoadingMoreEnabled(false);
        xrecyclerview.setPullRefreshEnabled(false);

    }

    //关注
    public void focus(final ReportData report, final ImageView followView) {
        String api = "http://api.example/ashx/sys/sys_concern.ashx?action=add";
        OkGo.get(api)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The followed user's ID is attached just before sending. The dialog
                        // opened here is closed in onAfter.
                        request.params("ConcemedUserID", report.getUserID());
                        loadingDialog.showLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String o, Call call, Response response) {
                        JSONObject obj = JSON.parseObject(o);
                        Logger.i(o);
                        String code = obj.getString("code");
                        if ("200".equals(code)) {
                            // The same "action=add" endpoint serves both follow and unfollow. The
                            // local state is flipped only on code "200": 1 becomes 0 and shows the
                            // follow icon, 0 becomes 1 and shows the unfollow icon. Any other
                            // value is left unchanged.
                            if (report.getIsConcemed() == 1) {//已被关注，点击取消关注
                                Toast.makeText(ReportDetailActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                                followView.setImageResource(R.mipmap.follow);
                                report.setIsConcemed(0);
                            } else if (report.getIsConcemed() == 0) {
                                Toast.makeText(ReportDetailActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                                followView.setImageResource(R.mipmap.unfollow);
                                report.setIsConcemed(1);
                            }
                        } else {
                            String message = obj.getString("message");
                            Toast.makeText(ReportDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String o, Exception e) {
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.btn_send, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_send:
                // Only an empty field is rejected. Whitespace-only text is still sent.
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    Toast.makeText(ReportDetailActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String url = "http://api.example/ashx/bg/bg_comment.ashx?action=add";
                    PostRequest postRequest = OkGo.post(url).tag(this);
                    postRequest.execute(new StringCallback() {
                        // Captured when the callback is created, that is, when send is tapped. The
                        // posted text and the text shown locally therefore match, even though the
                        // field is cleared on success.
                        String content=etComment.getText().toString();
                        @Override
                        public void onBefore(BaseRequest request) {
                            request.params("ID", report.getID());
                            request.params("content", content);
                        }

                        @Override
                        public void onSuccess(String comment, Call call, Response response) {
                            JSONObject jsonObject = JSON.parseObject(comment);
                            Logger.i("comment：" + comment);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                Toast.makeText(ReportDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                etComment.setText("");
                                inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                // The new comment is built locally from the returned ID ("datas")
                                // and the stored profile, so the list updates without a reload. It
                                // relies on the comments list and adapter set in setComments.
                                ReportCommentData commentData = new ReportCommentData();
                                int ID = jsonObject.getIntValue("datas");
                                commentData.setID(ID);
                                commentData.setContents(content);
                                commentData.setCreateDate(DateUtil.getCurrentDateTime1());
                                int userID = PrefUtils.getIntPref(ReportDetailActivity.this, "User_ID", -1);
                                commentData.setUserID(userID);
                                String nickName = PrefUtils.getStringPref(ReportDetailActivity.this, "UserName", "");
                                commentData.setNickName(nickName);
                                String headImage = PrefUtils.getStringPref(ReportDetailActivity.this, "UserHead", "");
                                commentData.setHeadImage(headImage);
                                int identities = PrefUtils.getIntPref(ReportDetailActivity.this, "identify", 0);
                                commentData.setIdentities(identities);
                                String province = PrefUtils.getStringPref(ReportDetailActivity.this, "Province", "");
                                String city = PrefUtils.getStringPref(ReportDetailActivity.this, "City", "");
                                commentData.setProvince(province);
                                commentData.setCity(city);
                                // Inserted at index 0 so the newest comment appears at the top.
                                comments.add(0, commentData);
                                commentAdapter.notifyDataSetChanged();

                                // Type 35 makes change() refresh the comment count. Every other
                                // registered subscriber to MessageEvent also receives it.
                                EventBus.getDefault().post(new MessageEvent(35));
                            } else {
                                Toast.makeText(ReportDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
        }

    }

    @Subscribe
    public void change(MessageEvent event) {
        if (event.getType() == 35) {
            // The count is the local list size, so it already includes the comment just added at
            // index 0.
            hotNumView.setText("热门评论(" + comments.size() + ")");
        }
    }

    @Override
    public void setComments(final List<ReportCommentData> comments) {
        loadingDialog.cancelLodingDiaLog();
        this.comments = comments;
        hotNumView.setText("热门评论(" + comments.size() + ")");
        // On later calls the existing adapter is reused and handed the new list.
        if (commentAdapter != null) {
            commentAdapter.setDataList(comments);
            commentAdapter.notifyDataSetChanged();
        } else {
            commentAdapter = new ReportCommentAdapter(this, comments, report.getID());
            xrecyclerview.setAdapter(commentAdapter);
        }

        // Only when opened with "isComment" true.
        if (isCommentRequest) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int itemCount = commentAdapter.getItemCount();
                    // The 200 ms delay lets the list lay out the new data first. The +1 allows for
                    // the header row added in initView, so the scroll lands at the end of the
                    // comments.
                    xrecyclerview.scrollToPosition(itemCount + 1);
                }
            }, 200);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
