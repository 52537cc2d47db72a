package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;

/**
 * Shows one of three fixed rule texts, chosen by the int extra "type" and titled to match.
 */
public class RuleActivity extends NewBaseActivity {

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_ruledetail)
    TextView tvRuledetail;
    /**
     * Selects the rule set: 0 is wallet, 1 is promotion, 2 is forwarding.
     */
    int ruleType = 0;// 0：钱包规则
    // 1：推广规则
    // 2：转发规则
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        ButterKnife.bind(this);
        // A missing "type" extra defaults to 0, so the wallet rules show. Any value other than 0,
        // 1 or 2 leaves the title and text as the layout sets them.
        ruleType = getIntent().getIntExtra("type",0);//规则的类型
        if (ruleType == 0){
            titleLogin.setText("钱包规则");
            showWalletRules();//查看钱包规则
        }else if(ruleType == 1){
            titleLogin.setText("推广规则");
            showPromotionRules();//查看推广规则
        }else if(ruleType == 2){
            titleLogin.setText("转发规则");
            showForwardRules();//查看转发规则
        }
    }

    /**
     * 查看转发规则
     */
    private void showForwardRules() {
        // ScrollingMovementMethod lets long rule text scroll inside the TextView itself.
        tvRuledetail.setMovementMethod(new ScrollingMovementMethod());
        tvRuledetail.setText("1、申请成为流量主审核通过后分享阅读获得奖励；\n" +
                "2、每人每天限分享20篇可获奖励的文章。\n" +
                "3、即时分享3天内的阅读量为有效奖励。\n" +
                "4、每百次阅读0.5元（去重：同一个人阅读多次只记一次）。\n" +
                "5、朋友转发分产生的阅读量计入奖励统计。\n" +
                "6、方法：文章可以分享至微信群 ，朋友圈 ，qq好友 ，qq空间 及微博。\n" +
                "7、奖励每满1元自动转入钱包。\n");
        tvRuledetail.setMovementMethod(new ScrollingMovementMethod());
        tvRuledetail.setText("1、申请成为流量主审核通过后分享阅读获得奖励；\n" +
                "2、每人每天限分享20篇可获奖励的文章。\n" +
                "3、即时分享3天内的阅读量为有效奖励。\n" +
                "4、每百次阅读0.5元（去重：同一个人阅读多次只记一次）。\n" +
                "5、朋友转发分产生的阅读量计入奖励统计。\n" +
                "6、方法：文章可以分享至微信群 ，朋友圈 ，qq好友 ，qq空间 及微博。\n" +
                "7、奖励每满1元自动转入钱包。\n");
    }

    /**
     * 查看推广规则
     */
    private void showPromotionRules() {
        tvRuledetail.setMovementMethod(new ScrollingMovementMethod());
        tvRuledetail.setText("1、资料完整度达到80%以上便可以申请推广大使。\n" +
                "2、其他用户注册后在填写简历阶段输入您的推广码即完成了一次推广。\n" +
                "3、每次您推广的用户在注册登录以后就可以获取5元的红包奖励。\n"+
                "4、红包奖励将自动存入您的示例应用钱包内\n"+
                "5、如果发现违规作弊的行为，示例应用将有权利解除人才大使的身份。\n");

    }

    /**
     * 查看钱包规则
     */
    private void showWalletRules() {
        tvRuledetail.setMovementMethod(new ScrollingMovementMethod());
        // Only the wallet rules are HTML, rendered through Html.fromHtml. The other two sets are
        // plain text with \n line breaks.
        tvRuledetail.setText(Html.fromHtml("<h2 style='text-align:center;'>钱包规则</h2>" +
                "<h4>一、服务内容</h4>" +
                "<p style='line-height:0.7rem;'>1. 示例钱包是示例应用平台虚拟钱包系统，示例平台上可用于代替实际货币流通。</p>" +
                "<p style='line-height:1rem;'>2. 目前可用于用户打赏功能，钱包可与微信之间实现充值与提现功能。</p>" +
                "<h4>二、钱包限制</h4>" +
                "<p style='line-height:100px;'>1. 钱包只能与微信之间进行货币转换。</p>" +
                "<p style='line-height:100px;'>2. 钱包密码是对示例钱包的保护措施，用于提现以及从零钱支付红包鉴权用，提现过程会有微信账户绑定操作，目前示例钱包只能往您绑定的账户提现。</p>" +
                "<p style='line-height:100px;'>3. 红包提现过程中需要绑定您一个微信账户用于提取现金，目前金额限制200元以上可以提现。</p>"));

    }


    /**
     * The back arrow only closes this screen.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
