/*
 * Switches MainActivity's pager to the third channel. It checks that the video row's player was
 * set up with the article's mp4 address and that the video's title is shown. The class runs on the
 * tall screen set by its qualifier.
 */
package so.laodao.ngj.home.viewholder;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A video article of a channel is shown as a player set up with its mp4 link. */
@Config(qualifiers = "w360dp-h1200dp")
public class VideoViewHolderTest extends HomeQaTest {

    @Test
    public void videoRowIsReadyToPlay() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        later(600);
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) main.findViewById(R.id.videoplayer);
        assertEquals("http://cdn.example/video/11.mp4", player.url);
        assertTrue(texts(main.getWindow().getDecorView()).contains("玉米田间管理视频讲解"));
    }
}
