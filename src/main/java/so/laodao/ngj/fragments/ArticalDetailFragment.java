package so.laodao.ngj.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.widget.MyImageTextView;

/**
 * 文章详情
 */
public class ArticalDetailFragment extends Fragment {

    @BindView(R.id.img_header)
    SimpleDraweeView imgHeader;
    @BindView(R.id.name)
    TextView         name;
    @BindView(R.id.text2)
    TextView         text2;
    @BindView(R.id.img_follow)
    ImageView        imgFollow;
    @BindView(R.id.img_unfollow)
    ImageView        imgUnfollow;
    @BindView(R.id.rl_img_follow)
    RelativeLayout   rlImgFollow;
    @BindView(R.id.header)
    RelativeLayout   header;
    @BindView(R.id.art_title)
    TextView         artTitle;
    @BindView(R.id.art_location_time)
    TextView         artLocationTime;
    @BindView(R.id.segmented)
    View             segmented;
    @BindView(R.id.img_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.art_detal)
    TextView         artDetal;
    @BindView(R.id.art_mydetal)
    MyImageTextView  artMydetal;
    @BindView(R.id.imgcarefor)
    ImageView        imgcarefor;
    @BindView(R.id.tv_reply)
    TextView         tvReply;
    @BindView(R.id.img_art_reply)
    ImageView        imgArtReply;
    @BindView(R.id.rl_admin)
    RelativeLayout   rlAdmin;
    @BindView(R.id.thankfouce)
    ImageView        thankfouce;
    @BindView(R.id.thank)
    RelativeLayout   thank;
    @BindView(R.id.thanknofouce)
    ImageView        thanknofouce;
    @BindView(R.id.thanked)
    RelativeLayout   thanked;
    @BindView(R.id.segmented3)
    View             segmented3;
    @BindView(R.id.segmented4)
    View             segmented4;
    @BindView(R.id.line_share)
    LinearLayout     lineShare;
    @BindView(R.id.share_pyq)
    LinearLayout     sharePyq;
    @BindView(R.id.share_weixin)
    LinearLayout     shareWeixin;
    @BindView(R.id.share_qq)
    LinearLayout     shareQq;
    @BindView(R.id.share_qzone)
    LinearLayout     shareQzone;
    @BindView(R.id.share_weibo)
    LinearLayout     shareWeibo;
    @BindView(R.id.share_btns)
    LinearLayout     shareBtns;
    @BindView(R.id.segmented1)
    View             segmented1;
    @BindView(R.id.segmented2)
    View             segmented2;
    @BindView(R.id.line_ad)
    LinearLayout     lineAd;
    @BindView(R.id.ad_title)
    TextView         adTitle;
    @BindView(R.id.ad_img)
    ImageView        adImg;
    @BindView(R.id.career_ilv_dendify)
    TextView         careerIlvDendify;
    @BindView(R.id.ad_ads)
    TextView         adAds;
    @BindView(R.id.img_ad)
    ImageView        imgAd;
    @BindView(R.id.ad_big)
    LinearLayout     adBig;
    @BindView(R.id.tl_art)
    RelativeLayout   tlArt;
    @BindView(R.id.segmented5)
    View             segmented5;
    @BindView(R.id.segmented6)
    View             segmented6;
    @BindView(R.id.line_push)
    LinearLayout     linePush;
    /**
     * recommendArt must be a NoScrollListView in the layout, because the binder casts the found
     * view to that exact type.
     */
    @BindView(R.id.recommend_art)
    NoScrollListView recommendArt;
    /**
     * 作者头像
     */
    @BindView(R.id.auhter_header)
    SimpleDraweeView     auhterHeader;
    /**
     * 作者昵称
     */
    @BindView(R.id.auhter_name)
    TextView             auhterName;
    /**
     * 作者职位
     */
    @BindView(R.id.auhter_position)
    TextView             auhterPosition;
    /**
     * 作者已关注
     */
    @BindView(R.id.auhter_follow)
    ImageView            auhterFollow;
    /**
     * 作者未关注
     */
    @BindView(R.id.auhter_unfollow)
    ImageView            auhterUnfollow;
    /**
     * 作者关注相对布局
     */
    @BindView(R.id.rl_auther_follow)
    RelativeLayout       rlAutherFollow;
    /**
     * 作者信息
     */
    @BindView(R.id.auther_info)
    RelativeLayout       autherInfo;

    /**
     * Until the binder runs against a view, and again after unbind, every bound field is null and
     * must not be dereferenced.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    private void resetState() {

    }
}
