package com.zaldevex.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video cutter opened from the tool box starts with no clips and asks the system for a video to add. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {

    @Test
    public void startsEmptyAndAddVideoPicksAVideo() {
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        assertEquals("0", ((TextView) activity.findViewById(R.id.video_edit_num)).getText().toString());

        activity.findViewById(R.id.video_edit_add_video).performClick();

        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
    }
}
