package com.zaldevex.android.manager.vr;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

import org.aspectj.lang.JoinPoint;

import java.io.IOException;

/**
 * Plays back a recorded VR walk: the VR page from the "url" extra in a WebView, with the recorded
 * voice from "audioUrl" played alongside under a play/pause button and a seek bar.
 */
public class VrPlayBackActivity extends BaseActivity {

    private WebView webView;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    private boolean isPlaying;
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable seekBarTask = new Runnable() {
        @Override
        public void run() {
            callUpdateSeekBar(VrPlayBackActivity.this, null);
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_play_back);
        webView = findViewById(R.id.wv_vr_play_back);
        ivPlay = findViewById(R.id.iv_vr_play);
        seekBar = findViewById(R.id.sb_vr_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getUrl(this, null);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null || !prepared) {
                    return;
                }
                if (isPlaying) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                setPlaying(VrPlayBackActivity.this, !isPlaying, null);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        prepareAudio(this, null);
    }

    static final void prepareAudio(final VrPlayBackActivity activity, JoinPoint point) {
        String audioUrl = activity.getIntent().getStringExtra("audioUrl");
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        activity.mediaPlayer = new MediaPlayer();
        try {
            activity.mediaPlayer.setDataSource(audioUrl);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                activity.prepared = true;
                activity.seekBar.setMax(mp.getDuration());
                mp.start();
                setPlaying(activity, true, null);
                startSeekBarTimer(activity, null);
            }
        });
        activity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setPlaying(activity, false, null);
                activity.seekBar.setProgress(activity.seekBar.getMax());
            }
        });
        activity.mediaPlayer.prepareAsync();
    }

    static final void startSeekBarTimer(VrPlayBackActivity activity, JoinPoint point) {
        activity.handler.removeCallbacks(activity.seekBarTask);
        activity.handler.post(activity.seekBarTask);
    }

    static final boolean setPlaying(VrPlayBackActivity activity, boolean playing, JoinPoint point) {
        activity.isPlaying = playing;
        activity.ivPlay.setSelected(playing);
        return playing;
    }

    static final void callUpdateSeekBar(VrPlayBackActivity activity, JoinPoint point) {
        if (activity.mediaPlayer != null && activity.prepared) {
            activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
        }
    }

    /**
     * Milliseconds as mm:ss.
     */
    static final String formatTime(VrPlayBackActivity activity, int millis, JoinPoint point) {
        int seconds = millis / 1000;
        return String.format(java.util.Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    static final String getUrl(VrPlayBackActivity activity, JoinPoint point) {
        return activity.getIntent().getStringExtra("url");
    }

    static final boolean isShowShare(VrPlayBackActivity activity, JoinPoint point) {
        return activity.getIntent().getBooleanExtra("isShowShare", false);
    }

    static final MediaPlayer getMediaPlayer(VrPlayBackActivity activity, JoinPoint point) {
        return activity.mediaPlayer;
    }

    static final ImageView getPlayButton(VrPlayBackActivity activity, JoinPoint point) {
        return activity.ivPlay;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && isPlaying) {
            mediaPlayer.pause();
            setPlaying(this, false, null);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(seekBarTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        webView.destroy();
        super.onDestroy();
    }
}
