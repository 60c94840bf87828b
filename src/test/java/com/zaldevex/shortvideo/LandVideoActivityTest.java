package com.zaldevex.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen short-video player turns the screen to landscape and shows the video. */
@RunWith(RobolectricTestRunner.class)
public class LandVideoActivityTest {

    @Test
    public void showsTheVideoInLandscape() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandVideoActivity.class).putExtra("path", "/sdcard/clip.mp4");
        LandVideoActivity activity = Robolectric.buildActivity(LandVideoActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNotNull(activity.findViewById(R.id.video_view));
    }
}
