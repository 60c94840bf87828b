package com.zaldevex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The video screen shows its router link, asks before playing on mobile data, and the back
 * button closes it handing back how far the video was watched.
 */
@RunWith(RobolectricTestRunner.class)
public class ZrVideoViewActivityTest {

    @Test
    public void showsLinkAsksOnMobileDataAndBackReturnsTheReadingTime() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Intent intent = new Intent(app, ZrVideoViewActivity.class)
                .putExtra("videoPath", "http://video.test/house.mp4")
                .putExtra("liveStreaming", 0)
                .putExtra("router_title", "查看房源")
                .putExtra("router_url", "zaldevex://house/detail");
        ZrVideoViewActivity activity = Robolectric.buildActivity(ZrVideoViewActivity.class, intent).setup().get();

        TextView link = activity.findViewById(R.id.activity_normal_center_txt);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("查看房源", link.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra(ZrVideoViewActivity.RESULT_READING_TIME));
    }
}
