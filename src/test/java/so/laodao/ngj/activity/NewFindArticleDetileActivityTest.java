/*
 * After login, opens the post screen with ID 2 and a FindItem for post 2 by user 2. It then waits
 * until the name view fills in and checks it shows user 2's nickname from the store.
 */
package so.laodao.ngj.activity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.FindItem;

import static org.junit.Assert.assertEquals;

/** The newer community post screen, opened like FindArtDetailsActivity with the row's item. */
public class NewFindArticleDetileActivityTest extends AppTest {

    @Test
    public void opensThePostOfTheRow() {
        login();
        FindItem item = new FindItem();
        item.setId(2);
        item.setUserID(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFindArticleDetileActivity.class);
        intent.putExtra("ID", 2);
        intent.putExtra("detail", item);
        NewFindArticleDetileActivity activity = launch(NewFindArticleDetileActivity.class, intent);
        // The name arrives after a request, so the test waits for non-empty text instead of a
        // fixed delay.
        waitUntil(() -> text(activity, R.id.name).length() > 0);
        assertEquals(server.store.find("users", "ID", 2).getString("NickName"), text(activity, R.id.name));
    }
}
