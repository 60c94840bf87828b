package com.zaldevex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The IM video player on Wi-Fi: it plays as the screen shows, pauses while the screen is away,
 * plays again on return, and when the video ends the screen closes with the auto-finish result.
 */
@RunWith(RobolectricTestRunner.class)
public class ImVideoViewActivityTest {

    private static final String PATH = "http://video.test/clip.mp4";

    @Test
    public void playsPausesResumesAndClosesAtTheEnd() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(PATH)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(app, ImVideoViewActivity.class)
                .putExtra("videoPath", PATH)
                .putExtra("liveStreaming", 0);

        ActivityController<ImVideoViewActivity> controller = Robolectric.buildActivity(ImVideoViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ImVideoViewActivity activity = controller.get();
        PLVideoTextureView video = activity.findViewById(R.id.video_view);
        assertTrue(video.isPlaying());

        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
        assertEquals(ImVideoViewActivity.AUTO_FINISH_CODE, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("autoFinish", false));
    }
}
