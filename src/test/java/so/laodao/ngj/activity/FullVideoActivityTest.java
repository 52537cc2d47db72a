/*
 * Plays a video on the full-screen screen, starting from the position the list's player passes in,
 * and checks that leaving hands back the position reached. The media player shadow registers a
 * 60-second clip for the URL so the player can prepare it. Tapping the full-screen control must
 * finish the activity with RESULT_OK and put the played position in the result intent.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen player goes on from the list's position and hands the played time back. */
public class FullVideoActivityTest extends HomeQaTest {

    @Test
    public void playsFromThePositionAndReturnsWhereItStopped() {
        String url = "http://cdn.example/video/11.mp4";
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 0, so the clip is
        // ready at once and defines the upper bound checked at the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // as the list's player starts it when switched to full screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullVideoActivity.class);
        intent.putExtra("video", url);
        intent.putExtra("position", 5000);
        FullVideoActivity full = launch(FullVideoActivity.class, intent);
        // Lets time pass with the player running, so the returned position can differ from the one
        // passed in.
        later(2000);
        click(full, R.id.video_fullscreen);
        assertTrue(full.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());
        int position = shadowOf(full).getResultIntent().getIntExtra("position", -1);
        // The test checks a range, not an exact value: a start of 5000 plus about two seconds of
        // play must land at or above 5000 and below the 60000 duration.
        assertTrue("position " + position, position >= 5000 && position < 60000);
    }
}
