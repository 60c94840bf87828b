package com.zaldevex.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.zaldevex.shortvideo.view.MediaVideoView;

/**
 * Plays one short video full screen in landscape (the full-screen button of MediaVideoView opens
 * it); Back returns to the small player.
 */
public class LandVideoActivity extends Activity {
    private MediaVideoView videoView;

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, LandVideoActivity.class);
        intent.putExtra("path", path);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vod_media_video_view);
        videoView = (MediaVideoView) findViewById(R.id.video_view);
        videoView.setPath(getIntent().getStringExtra("path"));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }
}
