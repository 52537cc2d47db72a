package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.find.activity.ReportDetailActivity;
import so.laodao.ngj.find.bean.ReportData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * List adapter for report rows. It reads reportList directly on every call, so the list must be
 * non-null. Vote clicks change the ReportData items in that list in place.
 */
public class ReportAdapter extends BaseAdapter {
    Activity activity;
    List<ReportData> reportList;

    /**
     * The list is kept by reference. Changes the caller makes to it show up on the next getView,
     * after the caller notifies the list view.
     */
    public ReportAdapter(Activity activity, List<ReportData> reportList) {
        this.activity = activity;
        this.reportList = reportList;
    }

    @Override
    public int getCount() {
        return reportList.size();
    }

    @Override
    public Object getItem(int position) {
        return reportList.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled through the ViewHolder stored in the view tag. Every branch below
     * therefore sets both the visible and the gone state, so nothing from a previous item leaks
     * into this row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_report, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // This layout also contains ad and invite sections. They are hidden on every bind because
        // a recycled view may have shown them.
        holder.llAd.setVisibility(View.GONE);
        holder.llQuestion.setVisibility(View.VISIBLE);
        holder.llInvitexcepter.setVisibility(View.GONE);

        final ReportData reportData = reportList.get(position);
        // Covers is a comma-separated list of image keys. A value with no comma gives a
        // one-element array and takes the single-image layout.
        String[] covers = reportData.getCovers().split(",");
        if (covers == null || reportData.getCovers().isEmpty()) {
            holder.itemLvImg1.setVisibility(View.GONE);
            holder.itemLvImg2.setVisibility(View.GONE);
            holder.itemLvImg3.setVisibility(View.GONE);
        } else {
            int width_screen = ScreenUtils.getScreenWidth(activity);
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.image_padding);
            int padding_center = activity.getResources().getDimensionPixelSize(R.dimen.image_padding_center);
            if (covers.length == 1) {
                holder.itemLvImg1.setVisibility(View.VISIBLE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.GONE);
                holder.artImgType1.setImageURI(Uri.parse("http://img.example/" + covers[0] + "@400w_400h_1e"));
                // Integer math multiplies before it divides; 5 / 8 alone would be 0. On a 1080 px
                // screen: width 1080 * 5 / 8 = 675, height 675 * 3 / 4 = 506.
                int la_width_big = width_screen * 5 / 8;
                int la_height = la_width_big * 3 / 4;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.artImgType1.getLayoutParams();
                layoutParams.height = la_height;
                layoutParams.width = la_width_big;
                holder.artImgType1.setLayoutParams(layoutParams);
            } else if (covers.length == 2) {
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.VISIBLE);
                holder.itemLvImg3.setVisibility(View.GONE);
                holder.artImgType21.setImageURI(Uri.parse("http://img.example/" + covers[0] + "@360w_360h_1e"));
                holder.artImgType22.setImageURI(Uri.parse("http://img.example/" + covers[1] + "@360w_360h_1e"));
                // Two cells share the width left after both side paddings and one gap. Example
                // with 1080 px, padding 30 and centre gap 20: (1080 - 60 - 20) / 2 = 500 wide, 500
                // * 29 / 33 = 439 high.
                int la_width = (width_screen - padding * 2 - padding_center) / 2;
                int la_height = la_width * 29 / 33;

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.artImgType21.getLayoutParams();
                layoutParams1.height = la_height;
                layoutParams1.width = la_width;
                holder.artImgType21.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.artImgType22.getLayoutParams();
                layoutParams2.height = la_height;
                layoutParams2.width = la_width;
                holder.artImgType22.setLayoutParams(layoutParams2);
            } else {
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.VISIBLE);
                holder.artImgType31.setImageURI(Uri.parse("http://img.example/" + covers[0] + "@240w_240h_1e"));
                holder.artImgType32.setImageURI(Uri.parse("http://img.example/" + covers[1] + "@240w_240h_1e"));
                holder.artImgType33.setImageURI(Uri.parse("http://img.example/" + covers[2] + "@240w_240h_1e"));
                // Three cells with two gaps. Same example: (1080 - 60 - 40) / 3 = 326 wide, 326 *
                // 5 / 6 = 271 high. Only covers 0 to 2 are shown here, even when there are more.
                int w = (width_screen - padding * 2 - 2 * padding_center) / 3;
                int h = w * 5 / 6;
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.artImgType31.getLayoutParams();
                layoutParams1.height = h;
                layoutParams1.width = w;
                holder.artImgType31.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.artImgType32.getLayoutParams();
                layoutParams2.height = h;
                layoutParams2.width = w;
                holder.artImgType32.setLayoutParams(layoutParams2);
                // The third cell is sized through its rlThreeImg container, not through
                // artImgType33 itself.
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.rlThreeImg.getLayoutParams();
                layoutParams3.height = h;
                layoutParams3.width = w;
                holder.rlThreeImg.setLayoutParams(layoutParams3);
                // With more than three covers, the label shows the total count, e.g. 5 covers
                // gives "5图".
                if (covers.length > 3) {
                    holder.imgCount.setVisibility(View.VISIBLE);
                    holder.imgCount.setText(covers.length + "图");
                } else {
                    holder.imgCount.setVisibility(View.GONE);
                }
            }
        }
        holder.careerJobername.setText(reportData.getNickName());
        holder.careerJoberposition.setText(StringUtils.formatcity(reportData.getProvince() + " " + reportData.getCity()));
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + reportData.getHeadImage() + "@80w_80h_1e"));
        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // OPT 1 opens the viewer's own profile and OPT 2 opens someone else's. With no
                // stored User_ID the default -1 is compared instead.
                if (PrefUtils.getIntPref(activity, "User_ID", -1) == reportData.getUserID()) {
                    intent1.putExtra("OPT", 1);
                } else {
                    intent1.putExtra("OPT", 2);
                }
                intent1.setClass(activity, PersonInfoActivity.class);
                intent1.putExtra("UserID", reportData.getUserID());
                activity.startActivity(intent1);
            }
        });

        int typeindentify = reportData.getIdentities();
        // The badge is made visible again here because case 3 hides it and the view may be reused.
        holder.careerIlvDendify.setVisibility(View.VISIBLE);
        String string;
        switch (typeindentify) {
            case 0:
                string = "地主";
                holder.careerIlvDendify.setText(string);
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                string = "商家";
                holder.careerIlvDendify.setText(string);
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                string = "专家";
                holder.careerIlvDendify.setText(string);
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            // Case 3 has no break and falls into default. Only identity 3 hides the badge.
            case 3:
                holder.careerIlvDendify.setVisibility(View.GONE);
            default:
                break;
        }

        String time = reportData.getCreateDate();
        // The "T" between date and time is replaced by a space before DateUtil.dateToStamp parses
        // the string.
        time = time.replace("T", " ");
        String ts = DateUtil.dateToStamp(time);
        time = DateUtil.getStandardDate(ts);
        holder.careerSendtime.setText(time);
        holder.seeMorethings.setText(reportData.getContents());

        // The follow button is hidden on the viewer's own reports.
        if (reportData.getUserID() == PrefUtils.getIntPref(activity, "User_ID", -1)) {
            holder.careerIsfollowed.setVisibility(View.GONE);
        } else {
            holder.careerIsfollowed.setVisibility(View.VISIBLE);
        }

        holder.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only acts when the loginit preference is false. In that case it shows
                // the login popup anchored at the bottom of the window.
                boolean loginInit = PrefUtils.getBooleanPref(activity, "loginit", false);
                if (!loginInit) { // 未登录
                    LoginInitPopup imagePopup = new LoginInitPopup(activity);
                    imagePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                }
            }
        });

        holder.llContents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ReportDetailActivity.class);
                // The whole ReportData goes to the detail screen as the "data" extra. The comment
                // button below sends the same item plus "isComment".
                intent.putExtra("data", reportData);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        holder.tvAgree.setText("赞同 " + reportData.getZan());
        holder.tvDisagree.setText("反对" + reportData.getCai());
        // Flag meanings: 0 means no vote, 1 means agreed, 2 means disagreed. The icons for any
        // other value are left as they were.
        switch (reportData.getFlag()) {
            case 0:
                holder.ivPraise.setImageResource(R.mipmap.icon_praise);
                holder.ivDispraise.setImageResource(R.mipmap.opposition_uncheck);
                break;
            case 1:
                holder.ivPraise.setImageResource(R.mipmap.artzan);
                holder.ivDispraise.setImageResource(R.mipmap.opposition_uncheck);
                break;
            case 2:
                holder.ivPraise.setImageResource(R.mipmap.icon_praise);
                holder.ivDispraise.setImageResource(R.mipmap.opposition_check);
                break;

        }
        // The handlers capture this row's holder views and this ReportData. Counts change on the
        // shared item, so they persist when the row is rebound.
        holder.rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAgree(reportData, holder.tvAgree, holder.ivPraise, holder.ivDispraise, holder.tvDisagree);
            }
        });
        holder.rlDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDisagree(reportData, holder.tvDisagree, holder.ivDispraise, holder.ivPraise, holder.tvAgree);
            }
        });

        holder.rlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ReportDetailActivity.class);
                intent.putExtra("data", reportData);
                intent.putExtra("isComment", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        return convertView;
    }

    /**
     * Sends a disagree toggle for the item ID. Local state changes only after the server answers
     * code "200". Transitions: 1 to 2 moves the vote (cai +1, zan -1), 2 to 0 withdraws it, 0 to 2
     * adds it.
     */
    private void sendDisagree(final ReportData data, final TextView tvDisagree, final ImageView ivDispraise, final ImageView ivPraise, final TextView tvAgree) {
        GetRequest request = OkGo.get("http://api.example/ashx/bg/bg_report.ashx?action=cai")
                .params("ID", data.getID());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("FIND_DISPRAISE " + s);
                JSONObject object = JSONObject.parseObject(s);
                // code is compared as a string, so a numeric 200 and a string "200" in the JSON
                // both match.
                if ("200".equals(object.getString("code"))) {
                    int flag = data.getFlag();
                    // Switching from agree to disagree updates both counters and both icons in one
                    // step.
                    if (flag == 1) {
                        data.setFlag(2);
                        data.setCai(data.getCai() + 1);
                        data.setZan(data.getZan() - 1);
                        ivDispraise.setImageResource(R.mipmap.opposition_check);
                        ivPraise.setImageResource(R.mipmap.icon_praise);
                        tvDisagree.setText("反对" + data.getCai());
                        tvAgree.setText("赞同 " + data.getZan());
                    } else if (flag == 2) {
                        data.setFlag(0);
                        data.setCai(data.getCai() - 1);
                        tvDisagree.setText("反对" + data.getCai());
                        ivDispraise.setImageResource(R.mipmap.opposition_uncheck);
                    } else if (flag == 0) {
                        data.setFlag(2);
                        data.setCai(data.getCai() + 1);
                        tvDisagree.setText("反对" + data.getCai());
                        ivDispraise.setImageResource(R.mipmap.opposition_check);
                    }
                } else {
                    // On any other code the server's message is shown and the item is left
                    // unchanged.
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirror of sendDisagree for agree. Transitions: 2 to 1 moves the vote (zan +1, cai -1), 1 to
     * 0 withdraws it, 0 to 1 adds it. All of them wait for code "200".
     */
    private void sendAgree(final ReportData data, final TextView tvAgree, final ImageView ivPraise, final ImageView ivDispraise, final TextView tvDisagree) {
        GetRequest request = OkGo.get("http://api.example/ashx/bg/bg_report.ashx?action=zan")
                .params("ID", data.getID());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("FIND_PRAISE " + s);
                JSONObject object = JSONObject.parseObject(s);
                if ("200".equals(object.getString("code"))) {
                    int flag = data.getFlag();
                    // Moving a disagree to an agree also decrements cai and clears the disagree
                    // icon.
                    if (flag == 2) {
                        data.setFlag(1);
                        data.setZan(data.getZan() + 1);
                        data.setCai(data.getCai() - 1);
                        ivPraise.setImageResource(R.mipmap.artzan);
                        ivDispraise.setImageResource(R.mipmap.opposition_uncheck);
                        tvAgree.setText("赞同 " + data.getZan());
                        tvDisagree.setText("反对 " + data.getCai());
                    } else if (flag == 1) {
                        data.setFlag(0);
                        data.setZan(data.getZan() - 1);
                        tvAgree.setText("赞同 " + data.getZan());
                        ivPraise.setImageResource(R.mipmap.icon_praise);
                    } else if (flag == 0) {
                        data.setFlag(1);
                        data.setZan(data.getZan() + 1);
                        tvAgree.setText("赞同 " + data.getZan());
                        ivPraise.setImageResource(R.mipmap.artzan);
                    }
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged for rows to redraw, and
     * the new list must be non-null.
     */
    public void setDataList(List<ReportData> dataList) {
        this.reportList = dataList;
    }

    /**
     * Holds every view of item_report, including ad, invite and video views that getView only
     * hides or ignores.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.rl_three_img)
        RelativeLayout rlThreeImg;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;
        @BindView(R.id.art_img_type1)
        SimpleDraweeView artImgType1;
        @BindView(R.id.item_lv_img1)
        LinearLayout itemLvImg1;
        @BindView(R.id.art_img_type2_1)
        SimpleDraweeView artImgType21;
        @BindView(R.id.art_img_type2_2)
        SimpleDraweeView artImgType22;
        @BindView(R.id.item_lv_img2)
        LinearLayout itemLvImg2;
        @BindView(R.id.art_img_type3_1)
        SimpleDraweeView artImgType31;
        @BindView(R.id.art_img_type3_2)
        SimpleDraweeView artImgType32;
        @BindView(R.id.art_img_type3_3)
        SimpleDraweeView artImgType33;
        @BindView(R.id.item_lv_img3)
        LinearLayout itemLvImg3;
        @BindView(R.id.ll_question)
        LinearLayout llQuestion;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img_btn)
        ImageView adImgBtn;
        @BindView(R.id.btn_menu)
        ImageView ImgBtnmenu;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.ad_img_small)
        ImageView adImgSmall;
        @BindView(R.id.small_ad_title)
        TextView smallAdTitle;
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ll_ad)
        LinearLayout llAd;
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_isfollowed)
        ImageView expIsfollowed;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.ll_invitexcepter)
        LinearLayout llInvitexcepter;
        @BindView(R.id.img_count)
        TextView imgCount;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_disagree)
        TextView tvDisagree;
        @BindView(R.id.rl_agree)
        RelativeLayout rlAgree;
        @BindView(R.id.rl_disagree)
        RelativeLayout rlDisagree;
        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;
        @BindView(R.id.iv_praise)
        ImageView ivPraise;
        @BindView(R.id.iv_dispraise)
        ImageView ivDispraise;
        @BindView(R.id.rl_ad)
        RelativeLayout rlAd;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.videoplayer)
        JCVideoPlayerStandard videoPlayer;

        /**
         * All fields are required bindings. A missing id in the inflated layout makes bind throw
         * instead of leaving a null field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the cancel request for the given ad id. Both success and error are ignored.
     */
    public void cancelAD(int id) {
        new HomePageApi(activity, new StringResponseCallback() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).cancleadvertisement(id);
    }
}
