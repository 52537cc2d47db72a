package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G3: a tribe with its posts and members; following an open tribe joins it, a closed one waits. */
public class TribeDetailActivityTest extends TribeTest {

    private TribeDetailActivity open(int tribeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TribeDetailActivity.class);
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
        assertEquals(1, member(2, 1).getIntValue("status"));
    }

    @Test
    public void followingAClosedTribeWaitsForReview() {
        signIn();
        TribeDetailActivity detail = open(3);
        click(detail, R.id.tv_manage);
        settle();
        assertEquals("申请中", button(detail));
        assertEquals(9, member(3, 1).getIntValue("status"));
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
        assertFalse(manage.getSerializableExtra("data") == null);
    }
}
