/*
 * Builds the 我的 tab from fragment_me and wires one shared click handler to every id in ENTRIES.
 * Whenever the tab becomes visible, through onResume or onHiddenChanged to shown, showUser
 * refreshes the name, position and avatar from the preferences written at login, then asks the
 * wallet service for the balance. The "loginit" preference is the only source of the logged-in
 * state, and both showUser and onClick read it. onClick starts the matching screen, except that a
 * guest gets the LoginInitPopup for every entry but settings.
 */
package so.laodao.ngj.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MyAcitionActivity;
import so.laodao.ngj.activity.MyAnswerActivity;
import so.laodao.ngj.activity.MyArticleActivity;
import so.laodao.ngj.activity.MyFansActivity;
import so.laodao.ngj.activity.MyQuestionActivity;
import so.laodao.ngj.activity.MyScoreActivity;
import so.laodao.ngj.activity.MySkillsActivity;
import so.laodao.ngj.activity.MyVistorsActivity;
import so.laodao.ngj.activity.MyzhuanArticleActivity;
import so.laodao.ngj.activity.PersonDevelopActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QrcodeActivity;
import so.laodao.ngj.activity.RenMaiActivity;
import so.laodao.ngj.activity.ResumeEditActivity;
import so.laodao.ngj.activity.SettingActivity;
import so.laodao.ngj.activity.SuggestActivity;
import so.laodao.ngj.activity.UpdatapwdActivity;
import so.laodao.ngj.activity.WelletManageActivity;
import so.laodao.ngj.activity.ZhaocaiActivity;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * 我的: the signed-in user's name and avatar, and the entries to the personal screens. A guest
 * (not logged in, or a login that has expired) gets the login prompt instead.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Every id here must exist in fragment_me, because initView calls setOnClickListener on
     * findViewById's result with no null check. Each id also needs a case in onClick; otherwise a
     * tap falls to default and does nothing.
     */
    private static final int[] ENTRIES = {R.id.ll_me_header, R.id.ll_me_wallet, R.id.tv_me_score,
            R.id.tv_me_zhaocai, R.id.tv_me_develop, R.id.tv_me_article, R.id.tv_me_share, R.id.tv_me_question, R.id.tv_me_answer,
            R.id.tv_me_skill, R.id.tv_me_fans, R.id.tv_me_follow,
            R.id.tv_me_visitor, R.id.tv_me_renmai, R.id.tv_me_qrcode, R.id.tv_me_resume, R.id.tv_me_suggest,
            R.id.tv_me_password, R.id.tv_me_setting};

    /**
     * Assigned in onCreateView; showUser treats null as a view that is not built yet and returns
     * at once.
     */
    private View rootView;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvPosition;
    /**
     * Cleared on every showUser, filled when the wallet answer arrives, and passed on as text to
     * the wallet screen.
     */
    private TextView tvBalance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        // Must run after rootView is assigned, since every lookup in initView goes through it.
        initView();
        return rootView;
    }

    @Override
    public void initView() {
        ivHead = (ImageView) rootView.findViewById(R.id.iv_me_head);
        tvName = (TextView) rootView.findViewById(R.id.tv_me_name);
        tvPosition = (TextView) rootView.findViewById(R.id.tv_me_position);
        tvBalance = (TextView) rootView.findViewById(R.id.tv_me_balance);
        for (int id : ENTRIES) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a login or logout done in another activity shows
        // up here.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching between fragments with hide and show does not call onResume, so the refresh is
        // repeated when the fragment becomes visible again.
        if (!hidden) {
            showUser();
        }
    }

    private boolean isLoggedIn() {
        // Defaults to false when the preference has never been written, so a fresh install starts
        // as a guest.
        return PrefUtils.getBooleanPref(getActivity(), "loginit", false);
    }

    /**
     * Shows the user as the login stored it in the prefs, then loads the wallet balance.
     */
    public void showUser() {
        // showUser is public and is also reached from onHiddenChanged, so it can run before
        // onCreateView; without this check, the view fields below would be null.
        if (rootView == null) {
            return;
        }
        // Cleared first so no earlier balance stays on screen, either for a guest or while the new
        // request is pending.
        tvBalance.setText("");
        if (!isLoggedIn()) {
            // Guest state shows a login prompt as the name and the default avatar, and returns
            // before any request because there is no user to ask about.
            tvName.setText("登录/注册");
            tvPosition.setText("");
            ivHead.setImageResource(R.mipmap.default_user);
            return;
        }
        tvName.setText(PrefUtils.getStringPref(getActivity(), "UserName", ""));
        tvPosition.setText(PrefUtils.getStringPref(getActivity(), "UserPositon", ""));
        // The stored UserHead path is appended to the image host. Glide.with(this) ties the load
        // to this fragment's lifecycle, and the placeholder shows while the picture loads.
        Glide.with(this).load("http://images.example/" + PrefUtils.getStringPref(getActivity(), "UserHead", ""))
                .placeholder(R.mipmap.default_user).into(ivHead);
        // The answer arrives asynchronously, after the fragment may already be detached; that is
        // why onSuccess checks isAdded before touching the view.
        new WalletRequest(getActivity(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only code 200 from an attached fragment updates the balance; any other code
                    // leaves the field blank as set above.
                    if (json.optInt("code") == 200 && isAdded()) {
                        // MyFee is in fen
                        double myFee = json.getJSONObject("datas").getInt("MyFee");
                        // Integer fen divided as a double: MyFee 1234 gives 12.34 and MyFee 5
                        // gives 0.05, which MoneyFormatUtils then turns into text.
                        tvBalance.setText(MoneyFormatUtils.moneyFormattoString(myFee / 100));
                    }
                } catch (Exception e) {
                    // Text that is not JSON, or a response missing datas or MyFee, ends here and
                    // leaves the balance blank.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).getWalletInfo(PrefUtils.getStringPref(getActivity(), "key", ""));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Settings stays reachable for a guest; every other entry needs a login and shows the
        // popup at the bottom of the screen instead.
        if (id != R.id.tv_me_setting && !isLoggedIn()) {
            LoginInitPopup loginInitPopup = new LoginInitPopup(getActivity());
            loginInitPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return;
        }
        // The switch fills this one Intent and it is started once at the end, so every case that
        // breaks must call setClass.
        Intent intent = new Intent();
        switch (id) {
            case R.id.ll_me_header:
                // own profile, view mode
                intent.setClass(getActivity(), PersonInfoActivity.class);
                intent.putExtra("OPT", 1);
                break;
            case R.id.ll_me_wallet:
                intent.setClass(getActivity(), WelletManageActivity.class);
                // Passes the balance text exactly as displayed, which is empty if the wallet
                // request has not answered or has failed.
                intent.putExtra("str", tvBalance.getText().toString());
                break;
            case R.id.tv_me_score:
                // OPT 1 shows the entry to the points mall
                intent.setClass(getActivity(), MyScoreActivity.class);
                intent.putExtra("OPT", 1);
                break;
            case R.id.tv_me_zhaocai:
                intent.setClass(getActivity(), ZhaocaiActivity.class);
                break;
            case R.id.tv_me_develop:
                intent.setClass(getActivity(), PersonDevelopActivity.class);
                break;
            case R.id.tv_me_article:
                intent.setClass(getActivity(), MyArticleActivity.class);
                break;
            case R.id.tv_me_share:
                intent.setClass(getActivity(), MyzhuanArticleActivity.class);
                break;
            case R.id.tv_me_question:
                intent.setClass(getActivity(), MyQuestionActivity.class);
                break;
            case R.id.tv_me_answer:
                intent.setClass(getActivity(), MyAnswerActivity.class);
                break;
            case R.id.tv_me_skill:
                intent.setClass(getActivity(), MySkillsActivity.class);
                break;
            case R.id.tv_me_fans:
                intent.setClass(getActivity(), MyFansActivity.class);
                break;
            case R.id.tv_me_follow:
                intent.setClass(getActivity(), MyAcitionActivity.class);
                break;
            case R.id.tv_me_visitor:
                intent.setClass(getActivity(), MyVistorsActivity.class);
                break;
            case R.id.tv_me_renmai:
                intent.setClass(getActivity(), RenMaiActivity.class);
                break;
            case R.id.tv_me_qrcode:
                intent.setClass(getActivity(), QrcodeActivity.class);
                break;
            case R.id.tv_me_resume:
                intent.setClass(getActivity(), ResumeEditActivity.class);
                break;
            case R.id.tv_me_suggest:
                intent.setClass(getActivity(), SuggestActivity.class);
                break;
            case R.id.tv_me_password:
                intent.setClass(getActivity(), UpdatapwdActivity.class);
                break;
            case R.id.tv_me_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                break;
            // An id with no case returns here, so an Intent with no target class is never started.
            default:
                return;
        }
        startActivity(intent);
    }
}
