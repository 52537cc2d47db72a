/*
 * Hosts a VideoSuperPlayer in landscape for one url and hands the playback position back to the
 * caller. Every way out (player close, switching back, end of playback or Back) goes through
 * finishWithPosition, which sets RESULT_OK with the current position before finishing. onDestroy
 * then closes the view and releases the MediaPlayer.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

/**
 * Full-screen video. Plays the "video" url in landscape from "position" (ms). Leaving by back, the
 * full-screen or close button, or the end of the video returns the played time under "position".
 */
public class FullVideoActivity extends NewBaseActivity implements VideoSuperPlayer.VideoPlayerListener {
    private VideoSuperPlayer videoPlayer;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_full_video);
        videoPlayer = (VideoSuperPlayer) findViewById(R.id.video_player);
        player = new MediaPlayer();
        Intent intent = getIntent();
        // Starts at the caller's position, or 0 when it is absent; this activity listens for the
        // three player callbacks.
        videoPlayer.loadAndPlay(player, intent.getStringExtra("video"), intent.getIntExtra("position", 0), false, this);
    }

    @Override
    public void onCloseVideo() {
        finishWithPosition();
    }

    @Override
    public void onSwitchPageType() {
        finishWithPosition();
    }

    @Override
    public void onPlayFinish() {
        finishWithPosition();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so a result is always set before the screen finishes.
        finishWithPosition();
    }

    private void finishWithPosition() {
        Intent data = new Intent();
        data.putExtra("position", videoPlayer.getCurrentPosition());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The view is closed first, while the player it uses is still valid, and only then is the
        // player released.
        videoPlayer.close();
        player.release();
        super.onDestroy();
    }
}
