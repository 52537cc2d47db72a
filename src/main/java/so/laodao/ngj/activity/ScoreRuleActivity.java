package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;

/**
 * Static rule screen: all its content comes from activity_score_rule, and only the back button has
 * behavior.
 */
public class ScoreRuleActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.segment_img)
    ImageView segmentImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.titlrelayout)
    RelativeLayout titlrelayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_rule);
        // bind requires every id declared by the @BindView fields to exist in activity_score_rule.
        ButterKnife.bind(this);
    }


    /**
     * Back only closes this screen.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
