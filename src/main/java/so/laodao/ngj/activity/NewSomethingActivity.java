package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Screen listing entries that each open a creation screen; the question, new-word and article
 * entries animate in on resume and out on back.
 */
public class NewSomethingActivity extends NewBaseActivity {

    Context context;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_newword)
    LinearLayout llNewword;
    @BindView(R.id.ll_showfarm)
    LinearLayout llShowfarm;
    @BindView(R.id.ll_artical)
    LinearLayout llArtical;
    @BindView(R.id.ll_showpage)
    LinearLayout llShowpage;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;

    /**
     * Loaded once by loadAnimations and shared across views. They are null until onCreate has run
     * it.
     */
    private Animation inAnimation, closeRotateAnimation, outAnimation, scaleLargeAnimation, scaleSmallAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsomething);
        ButterKnife.bind(this);
        // Kept so onClick can launch screens from this activity.
        context = this;
        // Must run before setTouchListeners and before onResume, because both start these
        // animations.
        loadAnimations();
        setTouchListeners();

    }

    /**
     * The three animated entries share one press effect. They grow on press, and shrink on release
     * or cancel.
     */
    private void setTouchListeners() {
        //主题帖动画
        llArtical.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        view.startAnimation(scaleLargeAnimation);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.startAnimation(scaleSmallAnimation);
                        // After 150 ms the animation is removed, so the view drops any animated
                        // transform and shows at its laid-out size.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.clearAnimation();
                            }
                        }, 150);
                        break;
                }
                // Returning true marks every event of the gesture as consumed by this listener.
                return true;
            }
        });
        //新词条动画
        llNewword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        view.startAnimation(scaleLargeAnimation);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.startAnimation(scaleSmallAnimation);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.clearAnimation();
                            }
                        }, 150);
                        break;
                }
                return false;
            }
        });
        //问吧贴问题动画
        llQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        view.startAnimation(scaleLargeAnimation);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.startAnimation(scaleSmallAnimation);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.clearAnimation();
                            }
                        }, 150);
                        break;
                }
                return false;
            }
        });
    }

    private void loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.button_in);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.button_out);
        scaleLargeAnimation = AnimationUtils.loadAnimation(this, R.anim.button_scale_to_large);
        scaleSmallAnimation = AnimationUtils.loadAnimation(this, R.anim.button_scale_to_small);
        closeRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.close_rotate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        llQuestion.postDelayed(new Runnable() {
            @Override
            public void run() {
                // One Animation instance is started on all three views, so they play in step.
                llQuestion.startAnimation(inAnimation);
                llNewword.startAnimation(inAnimation);
                llArtical.startAnimation(inAnimation);
            }
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow finish to take effect. The 0 means no enter animation for the screen shown
        // next.
        overridePendingTransition(R.anim.activity_close, 0);
    }


    /**
     * llArtical is bound here but has no case below, so clicking it runs nothing in this method.
     */
    @OnClick({R.id.iv_back, R.id.ll_question, R.id.ll_newword, R.id.ll_showfarm, R.id.ll_artical, R.id.ll_showpage, R.id.ll_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_question:
                //发问题
                ActivityLauncher.start(context, AddAskChannelActivity.class);
                break;
            case R.id.ll_newword:
                ActivityLauncher.start(context, AddTopicActivity.class);
                break;
            case R.id.ll_showfarm:
                ActivityLauncher.start(context, AddFarmNewActivity.class);
                break;
            // Back plays outAnimation on the three animated entries and closes the screen.
            case R.id.iv_back:
                llQuestion.startAnimation(outAnimation);
                llNewword.startAnimation(outAnimation);
                llArtical.startAnimation(outAnimation);
                finish();
                break;
            case R.id.ll_showpage:
                ActivityLauncher.start(context, AddFormulaActivity.class);
                break;
            case R.id.ll_shop:
                ActivityLauncher.start(context, NewGoodsActivity.class);
                break;
        }
    }
}
