/*
 * Connects a MediaPlayer to a TextureView and keeps the controls in step with it. The surface
 * comes from the texture listener and is attached either there or in loadAndPlay, whichever runs
 * second. loadAndPlay prepares the player asynchronously, and onPrepared starts playback and the
 * progress loop. progressUpdater reschedules itself every half second until close, detachment or a
 * released player stops it. The view does not own the player: close only drops the reference.
 */
package so.laodao.ngj.widget.vediosuperplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

import so.laodao.ngj.R;

/**
 * Inline video player: the picture, a bar with play/pause, the played and total time, a seek bar
 * and a full-screen button, and a close button. It plays on the MediaPlayer handed to loadAndPlay
 * and tells the listener about close, full screen and the end of the video.
 */
public class VideoSuperPlayer extends RelativeLayout {
    private static final int PROGRESS_INTERVAL = 500;

    private TextureView textureView;
    private ProgressBar loadingView;
    private ImageView playButton;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private SeekBar seekBar;
    private Surface surface;
    private MediaPlayer player;
    private VideoPlayerListener listener;

    /**
     * The loop keeps posting while the video is paused, without updating, so the bar moves again
     * as soon as play resumes. The seek bar's max is the duration, so progress and position are
     * both in ms.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (player != null && player.isPlaying()) {
                    int position = player.getCurrentPosition();
                    seekBar.setProgress(position);
                    currentTimeText.setText(formatTime(position));
                }
            } catch (IllegalStateException e) {
                // The shared player was released elsewhere (VideoPlayerController.release).
                player = null;
                // Returning without reposting ends the loop; a later loadAndPlay starts a new one.
                return;
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(R.layout.video_super_player, this, true);
        textureView = (TextureView) findViewById(R.id.video_texture);
        loadingView = (ProgressBar) findViewById(R.id.video_loading);
        playButton = (ImageView) findViewById(R.id.video_play);
        currentTimeText = (TextView) findViewById(R.id.video_time_current);
        totalTimeText = (TextView) findViewById(R.id.video_time_total);
        seekBar = (SeekBar) findViewById(R.id.video_seek);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The texture may become available before or after loadAndPlay; attaching it here
                // covers the case where the player was set first.
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                // Returning true lets the TextureView release its SurfaceTexture. A new one
                // arrives through onSurfaceTextureAvailable if the view is shown again.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                    playButton.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    player.start();
                    playButton.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags update the label here; when the loop moves the bar, it sets the
                // label itself.
                if (fromUser) {
                    currentTimeText.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (player != null) {
                    // Seeks once, when the finger lifts, not on every step of the drag. The value
                    // is in ms because max was set to the duration.
                    player.seekTo(bar.getProgress());
                }
            }
        });
        findViewById(R.id.video_fullscreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The full-screen and close buttons only notify the listener; the view itself
                    // changes nothing.
                    listener.onSwitchPageType();
                }
            }
        });
        findViewById(R.id.video_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseVideo();
                }
            }
        });
    }

    /**
     * Plays url on player from seekTime (ms), looping if asked. Playback starts once the player is
     * prepared; the end of a non-looping video goes to listener.onPlayFinish.
     */
    public void loadAndPlay(MediaPlayer player, String url, int seekTime, boolean isLoop, VideoPlayerListener listener) {
        this.player = player;
        this.listener = listener;
        loadingView.setVisibility(VISIBLE);
        // Resets the controls to a playing state at 00:00 before the new source is prepared.
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        seekBar.setProgress(0);
        currentTimeText.setText(formatTime(0));
        // A final copy so the prepared listener can read the start time; a value of 0 or less
        // starts from the beginning.
        final int startAt = seekTime;
        try {
            // reset returns the shared player to the idle state that setDataSource needs, whatever
            // state the last video left it in.
            player.reset();
            player.setDataSource(url);
            player.setLooping(isLoop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    loadingView.setVisibility(GONE);
                    seekBar.setMax(mp.getDuration());
                    totalTimeText.setText(formatTime(mp.getDuration()));
                    if (startAt > 0) {
                        mp.seekTo(startAt);
                    }
                    mp.start();
                    // Removing the callback first stops a second load from running two progress
                    // loops at once.
                    removeCallbacks(progressUpdater);
                    post(progressUpdater);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (VideoSuperPlayer.this.listener != null) {
                        VideoSuperPlayer.this.listener.onPlayFinish();
                    }
                }
            });
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Stops following the player; the caller releases it.
     */
    public void close() {
        removeCallbacks(progressUpdater);
        loadingView.setVisibility(GONE);
        // The player's prepared and completion listeners still point at this view; only the
        // polling and the reference stop here.
        player = null;
    }

    /**
     * Played time in ms, 0 when nothing is loaded.
     */
    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so a detached view does not keep polling the player.
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }

    private static String formatTime(int ms) {
        // Counts whole seconds and never wraps minutes into hours: 125500 ms gives 02:05 and
        // 3725000 ms gives 62:05.
        int seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface VideoPlayerListener {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }
}
