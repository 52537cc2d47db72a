/*
 * Follows the path from a question's details to the invite-an-expert list and checks what one
 * invitation does. The intent the details screen starts is relaunched as is, so its CardID extra
 * is what links the two screens. After the invite tap, the test checks the toast, looks up the
 * message row the server stored, and confirms the expert's row has left the list.
 */
package so.laodao.ngj.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Inviting an expert to answer a question; the expert gets a notice and leaves the list. */
public class InvisitExcepterActivityTest extends HomeQaTest {

    @Test
    public void invitedExpertIsNotifiedAndLeavesTheList() {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        open.putExtra("ID", 2);
        QuestionDetailsActivity question = launch(QuestionDetailsActivity.class, open);
        later(100);
        click(question, R.id.rl_invitedexperts);
        // The captured intent must carry the question's ID 2 as CardID, because the invite screen
        // is started from exactly this intent.
        Intent intent = nextStarted(question);
        assertEquals(2, intent.getIntExtra("CardID", -1));
        InvisitExcepterActivity invite = launch(InvisitExcepterActivity.class, intent);
        later(100);
        assertNotNull(withText(invite.getWindow().getDecorView(), "张农艺"));
        click(invite, R.id.tv_Payattentionto);
        later(100);
        assertEquals("已邀请", ShadowToast.getTextOfLatestToast());
        // The notice is found by its title; it must be addressed to user 2 with type 3.
        JSONObject notice = server.store.find("messages", "title", "邀请您回答问题");
        assertEquals(2, notice.getIntValue("UserID"));
        assertEquals(3, notice.getIntValue("type"));
        // withText returns null once no view shows the expert's name, which proves the row was
        // removed and not just marked.
        assertNull(withText(invite.getWindow().getDecorView(), "张农艺"));
    }
}
