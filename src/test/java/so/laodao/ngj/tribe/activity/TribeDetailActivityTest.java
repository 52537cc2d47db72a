/*
 * Opens a tribe's detail screen by id through the tid extra and checks the follow, manage, share
 * and members features against the test server. The tv_manage text, read by button, shows the
 * follow state: 关注, 已关注, 申请中 or 管理. Each action is followed by settle so the server's reply has
 * arrived before the store or the text is read. Different seed tribes cover the cases: 1 is
 * already followed, 2 joins at once, 3 waits, 4 shows 管理, and 99 is unknown to the server.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Reply;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.fragment.TribeMemberFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tribe with its posts and members; following an open tribe joins it, a closed one waits;
 * unfollowing leaves it; sharing it; the members tab asks a member to be a friend.
 */
public class TribeDetailActivityTest extends TribeTest {

    private TribeDetailActivity open(int tribeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TribeDetailActivity.class);
        // The id is passed as a String.
        intent.putExtra("tid", String.valueOf(tribeId));
        return launch(TribeDetailActivity.class, intent);
    }

    private String button(TribeDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_manage)).getText().toString();
    }

    @Test
    public void followingAnOpenTribeJoinsIt() {
        signIn();
        TribeDetailActivity detail = open(2);
        assertTrue(shows(detail.getWindow().getDecorView(), "玉米螟的防治要抓住心叶期"));
        assertTrue(shows(detail.getWindow().getDecorView(), "李农资"));
        assertEquals("关注", button(detail));

        click(detail, R.id.tv_manage);
        settle();
        assertEquals("已关注", button(detail));
        // Joining is checked in the store as well: the membership row from member(2, 1) has status
        // 1.
        assertEquals(1, member(2, 1).getIntValue("status"));
    }

    @Test
    public void followingAClosedTribeWaitsForReview() {
        signIn();
        TribeDetailActivity detail = open(3);
        click(detail, R.id.tv_manage);
        settle();
        assertEquals("申请中", button(detail));
        // A closed tribe stores its membership row with status 9 instead of 1.
        assertEquals(9, member(3, 1).getIntValue("status"));
    }

    @Test
    public void unfollowingLeavesTheTribe() {
        signIn();
        TribeDetailActivity detail = open(1);
        click(detail, R.id.tv_manage);
        settle();
        assertEquals("关注", button(detail));
        // Unfollowing deletes the membership row rather than changing its status.
        assertNull(member(1, 1));
    }

    @Test
    public void sharingToWeChatSaysItIsNotInstalled() {
        signIn();
        TribeDetailActivity detail = open(1);
        click(detail, R.id.tv_create);
        // The share sheet is a PopupWindow, found through the application's shadow as the latest
        // one shown.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        // No client for this share target is installed in the test environment, so the
        // not-installed toast shows the share got as far as the target.
        waitUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingATribeWithoutALogoReachesTheTarget() {
        signIn();
        // An empty logo must not stop the share before it reaches the target.
        server.store.find("tribes", "ID", 1).put("logo", "");
        TribeDetailActivity detail = open(1);
        click(detail, R.id.tv_create);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyManagersGetTheManageButton() {
        signIn();
        TribeDetailActivity member = open(1);
        assertEquals("已关注", button(member));
        TribeDetailActivity owner = open(4);
        assertEquals("管理", button(owner));
        click(owner, R.id.tv_manage);
        Intent manage = nextStarted(owner);
        assertEquals(TribeManageActivity.class.getName(), manage.getComponent().getClassName());
        // TribeManageActivity receives the tribe as a serializable extra named data.
        assertFalse(manage.getSerializableExtra("data") == null);
    }

    private static View members(TribeDetailActivity detail) {
        // The loop keeps the last TribeMemberFragment found, or leaves null when none is attached.
        View members = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof TribeMemberFragment) members = f.getView();
        }
        return members;
    }

    @Test
    public void membersTabAsksAMemberToBeAFriend() {
        signIn();
        TribeDetailActivity detail = open(1);
        View zhang = rowShowing(members(detail), "张农艺");
        TextView add = (TextView) find(zhang, R.id.tv_add);
        assertEquals("+ 好友", add.getText().toString());
        add.performClick();
        settle();
        assertEquals("已申请", add.getText().toString());
        // The friend request is stored as a message to user 2 from user 1, with type 3001.
        JSONObject application = server.store.find("messages", "UserID", 2);
        assertEquals(1, application.getIntValue("FromID"));
        assertEquals(3001, application.getIntValue("type"));
    }

    @Test
    public void membersShowNoManageButtonBeforeTheTribeIsKnown() {
        signIn();
        // With the tribe lookup failing, the screen never learns the user's role, so member rows
        // must fall back to the plain add button.
        server.route("/ashx/trb/trb_tribe.ashx", "show", r -> Reply.fail("部落不存在"));
        View zhang = rowShowing(members(open(1)), "张农艺");
        assertNull(find(zhang, R.id.iv_member_more));
        assertNotNull(find(zhang, R.id.tv_add));
    }

    @Test
    public void sharingADeletedTribeSharesNothing() {
        signIn();
        TribeDetailActivity detail = open(99);
        click(detail, R.id.tv_create);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        settle();
        assertEquals("部落不存在", ShadowToast.getTextOfLatestToast());
        // The error toast must not close the screen.
        assertFalse(detail.isFinishing());
    }
}
