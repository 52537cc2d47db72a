/*
 * Covers the owner's management screen for tribe 4, reached as the app reaches it: detail screen,
 * manage button, then the intent that button started. page signs in, follows that path, stores the
 * activity in manage and shows one pager tab. The tabs are 0 posts, 1 members, 2 notices, 3
 * complaints and 4 settings. Each action opens a row's menu or dialog, taps an item, settles, and
 * reads the result from the store's news, tribes and membership rows. Two tests bind view holders
 * directly with hand-built data to check that a reused row shows only its own pictures.
 */
package so.laodao.ngj.tribe.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import backend.Server;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.bean.TribeNoticeData;
import so.laodao.ngj.tribe.holder.TribeDynamicViewHolder2;
import so.laodao.ngj.tribe.holder.TribeNoticeHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner manages tribe 4 (the cooperative): pins, features and deletes posts,
 * handles complaints and members, edits its notices, edits and dissolves the tribe.
 */
public class TribeManageActivityTest extends TribeTest {

    /**
     * This field is set by page, which every test calls directly or through complaints before
     * using it.
     */
    private TribeManageActivity manage;

    /** The owner opens the tribe and its manage button, as the program does. */
    private View page(int index) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TribeDetailActivity.class);
        intent.putExtra("tid", "4");
        TribeDetailActivity detail = launch(TribeDetailActivity.class, intent);
        click(detail, R.id.tv_manage);
        // The screen is launched with the exact intent the detail screen started, so it gets the
        // real extras.
        manage = launch(TribeManageActivity.class, nextStarted(detail));
        return show(index);
    }

    /**
     * The method switches the pager, settles, and returns the view of the fragment that getItem
     * gives for that index. getView is non-null only if getItem returns the fragment already
     * attached.
     */
    private View show(int index) {
        ViewPager pager = (ViewPager) manage.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Posts and notices both live in the news table and are read by ID.
     */
    private JSONObject post(int id) {
        return server.store.find("news", "ID", id);
    }

    @Test
    public void pinsFeaturesAndDeletesAPost() {
        View posts = page(0);
        assertTrue(shows(posts, "合作社的新烘干机到了"));
        // Every action first reopens the row's menu through iv_down.
        tap(posts, R.id.iv_down);
        click(manage, R.id.tv_zhiding);
        settle();
        assertEquals(1, post(104).getIntValue("UpFlag"));

        tap(posts, R.id.iv_down);
        click(manage, R.id.tv_jiajing);
        settle();
        assertEquals("精", post(104).getString("label"));

        tap(posts, R.id.iv_down);
        click(manage, R.id.tv_delete);
        settle();
        // Deleting sets status -1 in the store, and the row leaves the list.
        assertEquals(-1, post(104).getIntValue("status"));
        assertFalse(shows(posts, "合作社的新烘干机到了"));
    }

    /** The complaints page, with Sun's report of post 104 as an ad. */
    private View complaints() {
        JSONObject report = new JSONObject();
        report.put("alarmID", 104);
        report.put("UserID", 5);
        report.put("alarmType", "广告");
        // The report is inserted before page(3) launches the screen, so the first complaints load
        // includes it.
        server.store.insert("reports", report);
        return page(3);
    }

    @Test
    public void opensAndDeletesAReportedPost() {
        View complaints = complaints();
        assertTrue(shows(complaints, "孙小妹投诉了"));
        assertTrue(shows(complaints, "广告"));

        tap(complaints, R.id.rl_reply);
        // The started intent is launched by hand to check which detail screen it opens.
        ArtDetailActivity detail = launch(ArtDetailActivity.class, nextStarted(manage));
        assertTrue(shows(detail.getWindow().getDecorView(), "帖子详情"));
        assertTrue(shows(detail.getWindow().getDecorView(), "合作社的新烘干机到了"));

        tap(complaints, R.id.iv_down);
        // The complaint menu is a Dialog, found as the latest one shown.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.ll_delete).performClick();
        settle();
        assertEquals(-1, post(104).getIntValue("status"));
    }

    /** A post row reused after a post with three pictures shows the next post's two only. */
    @Test
    public void aReusedPostRowShowsOnlyItsOwnPictures() {
        View row = rowShowing(page(0), "合作社的新烘干机到了");
        // The holder is taken from the row's RecyclerView so the same holder instance is bound
        // twice.
        TribeDynamicViewHolder2 holder = (TribeDynamicViewHolder2) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        TribeDynamicData post = new TribeDynamicData();
        post.setUpdateDate("2024-04-04T08:00:00");
        post.setCovers("a.jpg,b.jpg,c.jpg");
        holder.handleData(post, 0);
        post.setCovers("a.jpg,b.jpg");
        holder.handleData(post, 0);
        assertNotNull(find(row, R.id.ll_pic2));
        assertNull(find(row, R.id.ll_pic3));
    }

    @Test
    public void sharingAReportedPostWithoutPicturesReachesTheTarget() {
        // The reported post has no covers, and the share must still reach the not-installed toast.
        tap(complaints(), R.id.rl_share);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_weixin).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingMoreComplaintsAsksForTheSecondPage() {
        RecyclerView list = (RecyclerView) find(complaints(), R.id.xrecyclerview);
        // Reporting an idle scroll state and then running the main looper 500 ms forward lets the
        // list send its next-page request.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        // The last logged call must be myts asking for page 2, the page after the first load.
        Server.Call more = server.log().get(server.log().size() - 1);
        assertEquals("myts", more.action);
        assertEquals("2", more.params.get("pagIndex"));
    }

    @Test
    public void setsAnAdminGagsAndRemovesAMember() {
        View members = page(1);
        assertTrue(shows(members, "赵大哥"));
        // the owner's own row comes first; the member's menu is the second one
        View row = rowShowing(members, "赵大哥");
        // The same row is reused for all three menus because the member stays listed until
        // removed.
        tap(row, R.id.iv_member_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_set_admin).performClick();
        settle();
        // The stored membership changes in turn: role 1, then status -3, then no row at all.
        assertEquals(1, member(4, 4).getIntValue("role"));

        tap(row, R.id.iv_member_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_jinyan).performClick();
        settle();
        assertEquals(-3, member(4, 4).getIntValue("status"));

        tap(row, R.id.iv_member_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete).performClick();
        settle();
        assertNull(member(4, 4));
    }

    @Test
    public void aGaggedMembersMenuLiftsTheGag() {
        View row = rowShowing(page(1), "赵大哥");
        tap(row, R.id.iv_member_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_jinyan).performClick();
        settle();
        tap(row, R.id.iv_member_more);
        // Once the member is gagged, the same menu item reads 已禁言 and lifts the gag when tapped.
        View menu = ShadowDialog.getLatestDialog().findViewById(R.id.ll_jinyan);
        assertTrue(shows(menu, "已禁言"));
        menu.performClick();
        settle();
        assertEquals(1, member(4, 4).getIntValue("status"));
        assertEquals("已取消禁言", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesTheSettingsAndDissolvesTheTribe() {
        View settings = page(4);
        assertEquals("the form fills the page", settings.getWidth(), settings.findViewById(R.id.rbtn_group).getWidth());
        EditText name = (EditText) find(settings, R.id.et_tribe_name);
        // The form is pre-filled from the tribe's stored name.
        assertEquals("即墨种植合作社", name.getText().toString());
        name.setText("即墨果蔬合作社");
        tap(settings, R.id.rbtn_private);
        // Saving goes through the activity's tv_create, not a control inside the settings page.
        click(manage, R.id.tv_create);
        settle();
        JSONObject tribe = server.store.find("tribes", "ID", 4);
        assertEquals("即墨果蔬合作社", tribe.getString("name"));
        assertEquals(0, tribe.getIntValue("opened"));

        // Dissolving deletes the tribe row from the store outright.
        tap(settings, R.id.tv_delete_tribe);
        settle();
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("tribes", "ID", 4));
    }

    @Test
    public void aLogoThatFailedToUploadSaysSo() {
        View settings = page(4);
        tap(settings, R.id.iv_tribe_header);
        String logo = picture("logo.jpg");
        pick(manage, logo);
        // The file is deleted after picking so the upload at save time fails.
        new File(logo).delete();
        click(manage, R.id.tv_create);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsTheNoticesAndWritesANewOne() {
        View notices = page(2);
        assertTrue(shows(notices, "春耕社员大会通知"));
        click(manage, R.id.fab);
        Intent editor = nextStarted(manage);
        assertEquals(EditNoticeActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is told which tribe the new notice belongs to.
        assertEquals(4, editor.getIntExtra("tribeID", 0));
    }

    /** A notice row reused after a notice without a picture shows its own picture. */
    @Test
    public void aReusedNoticeRowShowsItsPicture() {
        View row = rowShowing(page(2), "春耕社员大会通知");
        TribeNoticeHolder holder = (TribeNoticeHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        TribeNoticeData notice = new TribeNoticeData();
        notice.setUpdateDate("2024-04-05T08:00:00");
        notice.setCovers("");
        holder.handleData(notice);
        // The first binding without covers hides the picture, so the second binding must show it
        // again.
        notice.setCovers("notice/meeting.jpg");
        holder.handleData(notice);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_pic).getVisibility());
    }

    @Test
    public void editsANoticeFromItsMenu() {
        View notices = page(2);
        tap(notices, R.id.iv_down);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit).performClick();
        // Editing from the menu opens EditNoticeActivity with the notice's current title already
        // filled in.
        EditNoticeActivity editor = launch(EditNoticeActivity.class, nextStarted(manage));
        EditText title = (EditText) find(editor.getWindow().getDecorView(), R.id.et_header);
        assertEquals("春耕社员大会通知", title.getText().toString());
        title.setText("春耕社员大会改期通知");
        click(editor, R.id.tv_create);
        settle();
        // The saved title lands in news row 105, where this notice is stored.
        assertEquals("春耕社员大会改期通知", post(105).getString("title"));
    }
}
