package com.zaldevex.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short-video player shows the video with a full-screen button that opens it in landscape. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void fullScreenButtonOpensTheVideoInLandscape() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("path", "/sdcard/clip.mp4");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertNotNull(activity.findViewById(R.id.video_view));

        activity.findViewById(R.id.imgv_full_video).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/clip.mp4", next.getStringExtra("path"));
    }
}
