/*
 * Tests submit the certification form as the résumé's identity row opens it, and check its
 * validation. setUp signs in, saves the user and stores AuthStatus 0 in the preferences, so every
 * test starts from an uncertified user. open() goes through ResumeEditActivity, so
 * CertificateActivity gets the intent that row really sends. A complete form must reach the
 * subauth action and store an auths row. A missing company or identity must stop with a toast and
 * send nothing.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Certification, as the résumé's identity row opens it. */
public class CertificateActivityTest extends SocialAppTest {
    /**
     * Both the wait for submission and the check that nothing was sent look at this endpoint.
     */
    private static final String USER = "/api/pub/user/userinfo.ashx";

    @Before
    public void setUp() {
        signIn();
        saveMe();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "AuthStatus", 0);
    }

    private CertificateActivity open() {
        ResumeEditActivity resume = launch(ResumeEditActivity.class);
        click(resume, R.id.rl_me_identify);
        return launch(CertificateActivity.class, nextStarted(resume));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void otherIdentityIsSubmittedForReview() {
        CertificateActivity activity = open();
        // rb4 picks the other-identity option, whose typed name is sent as IdentName.
        click(activity, R.id.rb4);
        type(activity, R.id.edit_name, "王大山");
        type(activity, R.id.edit_compname, "即墨蔬菜合作社");
        type(activity, R.id.ed_introduce, "种了二十年地");
        type(activity, R.id.other_identify, "合作社理事");
        click(activity, R.id.bt_commit);
        // Blocks until the subauth request has been answered, so the toast and stored row can be
        // checked.
        await(USER, "subauth");
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        JSONObject auth = server.store.find("auths", "UserID", 1);
        assertEquals("合作社理事", auth.getString("IdentName"));
        assertEquals("即墨蔬菜合作社", auth.getString("CompName"));
        // only a review certifies (AuthStatus 1, which the screen shows as 认证通过)
        assertEquals(0, server.store.find("users", "ID", 1).getIntValue("AuthStatus"));
    }

    @Test
    public void emptyCompanyNameIsNotSent() {
        CertificateActivity activity = open();
        click(activity, R.id.rb4);
        type(activity, R.id.edit_name, "王大山");
        type(activity, R.id.ed_introduce, "种了二十年地");
        type(activity, R.id.other_identify, "合作社理事");
        click(activity, R.id.bt_commit);
        // Settling lets the click's validation run before its toast is read.
        settle();
        assertEquals("单位名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(called(USER, "subauth"));
    }

    @Test
    public void emptyIdentityIsNotSent() {
        CertificateActivity activity = open();
        click(activity, R.id.rb4);
        type(activity, R.id.edit_name, "王大山");
        type(activity, R.id.edit_compname, "即墨蔬菜合作社");
        type(activity, R.id.ed_introduce, "种了二十年地");
        click(activity, R.id.bt_commit);
        settle();
        assertEquals("身份不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(called(USER, "subauth"));
    }
}
