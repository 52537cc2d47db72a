package so.laodao.ngj.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * @Desc: 积分兑换成功页面
 */

public class ChangeSuccessActivity extends NewBaseActivity {
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.name)
    TextView name;//商品名
    @BindView(R.id.goods_score)
    TextView goodsScore;//积分
    @BindView(R.id.price_info)
    LinearLayout priceInfo;//价格区域

    @BindView(R.id.segmented1)
    View segmented1;//分隔线1
    @BindView(R.id.segmented2)
    View segmented2;//分隔线2

    @BindView(R.id.line_ad)
    LinearLayout lineAd;
    @BindView(R.id.ad_img_btn)
    ImageView adImgBtn;
    @BindView(R.id.big_ad_img)
    ImageView bigAdImg;
    @BindView(R.id.ad_big)
    LinearLayout adBig;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.realresetlayout)
    LinearLayout realresetlayout;

    //商品图片
    @BindView(R.id.goods_pic)
    SimpleDraweeView goodsPic;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @BindView(R.id.ad_title)
    TextView adTitle;


    String goodsName,goodsImg;
    int goodsId;
    int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_success);
        // bind must come after setContentView, because the binder looks each id up in the inflated
        // layout and fails on any id it cannot find.
        ButterKnife.bind(this);

        // Missing extras fall back to -1 for score and ID, so the page would read "消耗积分：-1".
        // goodsId is stored but not read in this class.
        score =getIntent().getIntExtra("score",-1);
        goodsId =getIntent().getIntExtra("ID",-1);
        // A missing "name" extra is shown as "兑换名称：null", since string concatenation turns null
        // into that text.
        goodsName=getIntent().getStringExtra("name");
        goodsImg=getIntent().getStringExtra("img");
        // The caller has to pass "img", because Uri.parse cannot take a null string.
        goodsPic.setImageURI(Uri.parse(goodsImg));
        name.setText("兑换名称："+goodsName);
        goodsScore.setText("消耗积分："+score);
    }

    /**
     * The binder routes three ids here, but only title_back has a case. Taps on bt_commit and
     * big_ad_img fall to default and do nothing.
     */
    @OnClick({R.id.title_back, R.id.bt_commit, R.id.big_ad_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
