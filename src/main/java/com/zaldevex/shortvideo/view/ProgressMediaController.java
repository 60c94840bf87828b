package com.zaldevex.shortvideo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
import com.zaldevex.shortvideo.R;

import java.util.Locale;

/**
 * The short-video player's always-visible controls, bound to views of the given root: a play/pause
 * button, a seek bar with current and total time, and a full-screen button that tells the
 * OnFullListner. While playing it refreshes the bar every half second.
 */
public class ProgressMediaController implements IMediaController {
    private static final long REFRESH_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView playButton;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView totalTime;
    private final View fullButton;
    private MediaPlayerControl player;
    private OnFullListner onFullListner;
    private boolean playing;
    private boolean dragging;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (playing) {
                handler.postDelayed(this, REFRESH_MS);
            }
        }
    };

    public ProgressMediaController(Context context, View root) {
        this.context = context;
        View parent = root.getParent() instanceof View ? (View) root.getParent() : root;
        playButton = (ImageView) root.findViewById(R.id.progress_controller_play);
        seekBar = (SeekBar) root.findViewById(R.id.progress_controller_seek);
        currentTime = (TextView) root.findViewById(R.id.progress_controller_time_current);
        totalTime = (TextView) root.findViewById(R.id.progress_controller_time_total);
        fullButton = parent.findViewById(R.id.imgv_full_video);
        if (playButton != null) {
            playButton.setOnClickListener(v -> {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                    pasueVideo();
                } else {
                    player.start();
                    startVideo();
                }
            });
        }
        if (seekBar != null) {
            seekBar.setMax(1000);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser && player != null && currentTime != null) {
                        currentTime.setText(formatTime(player.getDuration() * progress / 1000));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    dragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    dragging = false;
                    if (player != null) {
                        player.seekTo(player.getDuration() * bar.getProgress() / 1000);
                    }
                }
            });
        }
        if (fullButton != null) {
            fullButton.setOnClickListener(v -> {
                if (onFullListner != null) {
                    onFullListner.full();
                }
            });
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void setAnchorView(View view) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        if (playButton != null) {
            playButton.setEnabled(enabled);
        }
    }

    public void setmOnFullClickListener(OnFullListner listener) {
        this.onFullListner = listener;
    }

    /** Marks the video as playing: the button shows pause and the bar follows the video. */
    public void startVideo() {
        playing = true;
        if (playButton != null) {
            playButton.setImageResource(R.drawable.zrplayer_media_pause);
        }
        handler.removeCallbacks(refresh);
        handler.post(refresh);
    }

    /** Marks the video as paused: the button shows play and the bar stops. */
    public void pasueVideo() {
        playing = false;
        if (playButton != null) {
            playButton.setImageResource(R.drawable.zrplayer_media_play);
        }
        handler.removeCallbacks(refresh);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Brings the bar and the time labels up to the player's position once. */
    public void refreshProgress() {
        updateProgress();
    }

    private void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (seekBar != null && duration > 0) {
            seekBar.setProgress((int) (1000L * position / duration));
        }
        if (currentTime != null) {
            currentTime.setText(formatTime(position));
        }
        if (totalTime != null && duration > 0) {
            totalTime.setText(formatTime(duration));
        }
    }

    private static String formatTime(long ms) {
        int totalSeconds = (int) (ms / 1000);
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    public interface OnFullListner {
        void full();
    }
}
