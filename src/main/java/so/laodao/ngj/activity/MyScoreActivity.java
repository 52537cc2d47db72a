package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.PrefUtils;

/**
 * 我的积分
 * 
 */
public class MyScoreActivity extends NewBaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.title_back)
	LinearLayout titleBack;
	@BindView(R.id.rule)
	TextView rule;
	@BindView(R.id.title)
	RelativeLayout title;

	@BindView(R.id.use_score)
	TextView useScore;
	@BindView(R.id.total_score)
	TextView totalScore;
	@BindView(R.id.al_get_score)
	TextView alGetScore;
	@BindView(R.id.no_get_score)
	TextView noGetScore;

	@BindView(R.id.img_job)
	ImageView imgJob;
	@BindView(R.id.tv_job_name)
	TextView tvJobName;
	@BindView(R.id.tv_job_data1)
	TextView tvJobData1;
	@BindView(R.id.tv_job_jieshao)
	TextView tvJobJieshao;
	@BindView(R.id.layout_job)
	LinearLayout layoutJob;

	@BindView(R.id.img_job_1)
	ImageView imgJob1;
	@BindView(R.id.img_job_2)
	ImageView imgJob2;
	@BindView(R.id.img_job_3)
	ImageView imgJob3;
	@BindView(R.id.bt_goto_mall)
	Button btGotoMall;

	String score;
	int optType = 0;
	Context context;

	@BindView(R.id.btn_login)
	TextView btnLogin;
	@BindView(R.id.btn_share)
	TextView btnShare;
	@BindView(R.id.btn_comp_info)
	TextView btnCompInfo;
	@BindView(R.id.btn_comp_cert)
	TextView btnCompCert;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_score);
		ButterKnife.bind(this);
		this.context = this;

		// A missing "OPT" extra reads as 0. Only the value 1 shows the mall button.
		optType = getIntent().getIntExtra("OPT", 0);
		// The user record is looked up by the stored "User_ID". The lookup gets -1 when no ID has
		// been stored.
		UserInfo userInfo = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
		score = userInfo.score;

		// The score is shown exactly as the stored string, with no number formatting.
		totalScore.setText(score);

		// The mall button is hidden first so that every OPT value except 1 leaves it gone.
		btGotoMall.setVisibility(View.GONE);

		if (optType == 1) {
			btGotoMall.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Seven views route here, but only back, rule and mall have cases. Login, share, company info
	 * and company cert clicks reach default and do nothing.
	 */
	@OnClick({ R.id.title_back, R.id.rule, R.id.btn_login, R.id.btn_share, R.id.btn_comp_info, R.id.btn_comp_cert,
			R.id.bt_goto_mall })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.rule:
			ActivityLauncher.start(context, ScoreRuleActivity.class);
			break;
		case R.id.bt_goto_mall:
			ActivityLauncher.start(context, ScoreMallActivity.class);
			break;

		default:
			break;
		}
	}

}
