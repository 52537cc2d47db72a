/*
 * Keeps one static MediaPlayer that every player view fetches through getInstance, plus a flag
 * that records whether pause stopped it.
 */
package so.laodao.ngj.widget.vediosuperplayer;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer shared by the list video players. release frees it; the next getInstance
 * makes a new one. pause and resume follow the host's lifecycle: resume restarts only a video that
 * pause stopped.
 */
public class VideoPlayerController {
    private static MediaPlayer player;
    private static boolean pausedPlaying;

    public static MediaPlayer getInstance() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Reset so that a later resume does not start the new player made after release.
        pausedPlaying = false;
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedPlaying = true;
        }
    }

    public static void resume() {
        if (player != null && pausedPlaying) {
            player.start();
        }
        // Cleared even when nothing restarts, so a second resume, or one after release, never
        // starts playback.
        pausedPlaying = false;
    }
}
