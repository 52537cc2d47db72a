package so.laodao.ngj.tribe.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G1: the 部落 tab shows my tribes, their posts and the unread count, and opens the messages. */
public class TribeHomeFragmentTest extends TribeTest {

    private MainActivity main;

    private View openTab() {
        loginUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", true);
        main = launch(MainActivity.class, intent);
        click(main, R.id.rb_tribe);
        settle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(TribeHomeFragment.class.getName());
        return tab.getView();
    }

    @Test
    public void showsMyTribesTheirPostsAndUnreadCount() {
        View view = openTab();
        assertTrue(shows(view, "小麦种植交流"));
        assertTrue(shows(view, "即墨种植合作社"));
        assertTrue(shows(view, "今年的小麦返青比往年早"));
        assertTrue(shows(view, "合作社的新烘干机到了"));
        // not a member of the corn tribe, and notices stay out of the feed
        assertFalse(shows(view, "玉米螟的防治"));
        assertFalse(shows(view, "春耕社员大会通知"));
        View badge = view.findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());

        view.findViewById(R.id.rl_message).performClick();
        assertEquals("so.laodao.ngj.tribe.activity.MessageListActivity", nextStarted(main).getComponent().getClassName());
    }
}
