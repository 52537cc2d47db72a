package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Category search screen. Tapping a category card sets searchType and the hints for the three
 * query fields. The search button sends the type and the query text to AuthenticSearchActivity.
 */
public class AuthenticityActivity extends NewBaseActivity {


    /*
 * 1. 农药
 * 2. 肥料
 * 3. 种子
 * 4. 微生物肥料
 * */
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.btn_tosearch)
    TextView btnTosearch;
    @BindView(R.id.tv_authint)
    TextView tvAuthint;
    @BindView(R.id.iv_nongyao)
    ImageView nongyao;
    @BindView(R.id.feiliao)
    ImageView feiliao;
    @BindView(R.id.zhongzi)
    ImageView zhongzi;
    @BindView(R.id.weifengwu)
    ImageView weifengwu;
    @BindView(R.id.rl_nongyao)
    RelativeLayout rlNongyao;
    @BindView(R.id.rl_feiliao)
    RelativeLayout rlFeiliao;
    @BindView(R.id.rl_zhongzi)
    RelativeLayout rlZhongzi;
    @BindView(R.id.rl_weishengwu)
    RelativeLayout rlWeishengwu;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.search_some)
    RelativeLayout searchSome;
    @BindView(R.id.edit_one)
    EditText editOne;
    @BindView(R.id.edit_two)
    EditText editTwo;
    @BindView(R.id.edit_three)
    EditText editThree;
    @BindView(R.id.edit_four)
    EditText editFour;
    @BindView(R.id.search_for)
    LinearLayout searchFor;
    @BindView(R.id.ll_fzzw)
    LinearLayout llFzzw;
    /**
     * Stays 0 until a category card is tapped, and the search button sends it anyway, so type 0
     * means no category was picked. Values 1–4 follow the list above.
     */
    int searchType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticity);
        ButterKnife.bind(this);
        // The query form stays hidden until a category is chosen; no branch hides it again.
        searchFor.setVisibility(View.GONE);
        setEditorActionListeners();
        // The stored "zjcx" text replaces the layout's text only when it passes the null check;
        // otherwise the layout default stays.
        if (NullCheckUtils.checkNullPoint(PrefUtils.getStringPref(this, "zjcx", "")))
            tvAuthint.setText(PrefUtils.getStringPref(this, "zjcx", ""));
    }

    /**
     * 键盘搜索
     */
    private void setEditorActionListeners() {

        // The IME search action or Enter goes through the search button, so keyboard and tap share
        // one path. event is null for plain IME actions, hence the guard. Returning true consumes
        // the action.
        editOne.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    btnTosearch.performClick();
                    return true;
                }
                return false;
            }
        });
        editTwo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    btnTosearch.performClick();
                    return true;
                }
                return false;
            }
        });
        editThree.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    btnTosearch.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as back from the results screen, so old
        // queries are cleared. editFour is not cleared here; it keeps its text until another
        // category is picked.
        editOne.setText("");
        editTwo.setText("");
        editThree.setText("");
        // llFzzw belongs only to the 农药 category, so its visibility is re-derived from textView's
        // selection state.
        if (textView.isSelected())
            llFzzw.setVisibility(View.VISIBLE);
        else llFzzw.setVisibility(View.GONE);
    }


    /**
     * Each category case calls this before setting its own state. Clearing editFour here keeps
     * text typed under 农药 out of another category's search.
     */
    private void resetSelection() {
        textView.setSelected(false);
        textView1.setSelected(false);
        textView2.setSelected(false);
        textView3.setSelected(false);
        textView4.setSelected(false);
        textView5.setSelected(false);
        textView6.setSelected(false);
        textView7.setSelected(false);
        llFzzw.setVisibility(View.GONE);
        editFour.setText("");
    }

    @OnClick({R.id.title_back, R.id.search_some, R.id.rl_nongyao, R.id.rl_feiliao,
            R.id.rl_zhongzi, R.id.rl_weishengwu, R.id.btn_tosearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.search_some:
                ActivityLauncher.start(AuthenticityActivity.this, AuthenticSearchActivity.class);
                break;
            case R.id.rl_nongyao:
                resetSelection();
                searchType = 1;
                // Each category highlights a pair of labels. onResume relies on textView being
                // selected to know 农药 is active.
                textView.setSelected(true);
                textView2.setSelected(true);
                searchFor.setVisibility(View.VISIBLE);
                llFzzw.setVisibility(View.VISIBLE);
                editOne.setHint("登记证号");
                editTwo.setHint("企业名称");
                editThree.setHint("有效成份");
                break;
            case R.id.rl_feiliao:
                resetSelection();
                searchType = 2;
                textView1.setSelected(true);
                textView3.setSelected(true);
                searchFor.setVisibility(View.VISIBLE);
                // Same hints as case 4; only searchType tells these two categories apart.
                editOne.setHint("登记证号");
                editTwo.setHint("通用名称");
                editThree.setHint("企业名称");
                break;
            case R.id.rl_zhongzi:
                resetSelection();
                searchType = 3;
                textView4.setSelected(true);
                textView5.setSelected(true);
                searchFor.setVisibility(View.VISIBLE);
                editOne.setHint("审定编号");
                editTwo.setHint("品种名称");
                editThree.setHint("作物种类");
                break;
            case R.id.rl_weishengwu:
                resetSelection();
                searchType = 4;
                textView6.setSelected(true);
                textView7.setSelected(true);
                searchFor.setVisibility(View.VISIBLE);
                editOne.setHint("登记证号");
                editTwo.setHint("通用名称");
                editThree.setHint("企业名称");
                break;
            case R.id.btn_tosearch:
                Intent intent = new Intent();
                intent.putExtra("type", searchType);
                // The three query fields are trimmed, and empty strings are still sent.
                intent.putExtra("one", editOne.getText().toString().trim());
                intent.putExtra("two", editTwo.getText().toString().trim());
                intent.putExtra("three", editThree.getText().toString().trim());
                // The check runs on the raw text while the stored value is trimmed. When the check
                // fails, the receiver gets no "four" extra at all.
                if (NullCheckUtils.checkNullPoint(editFour.getText().toString()))
                    intent.putExtra("four", editFour.getText().toString().trim());
                intent.setClass(AuthenticityActivity.this, AuthenticSearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
