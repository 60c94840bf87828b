package com.zaldevex.shortvideo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The section recorder opens with its record button; with no section yet, delete and concat are off. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    @Test
    public void opensWithDeleteAndConcatOffUntilASectionExists() {
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.video_record_btn).isEnabled());
        assertFalse(activity.findViewById(R.id.video_record_delete).isEnabled());
        assertFalse(activity.findViewById(R.id.video_record_concat).isEnabled());
    }
}
