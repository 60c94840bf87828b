package com.zaldevex.shortvideo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tap-to-record screen: without a camera the recorder cannot begin a section, and says so. */
@RunWith(RobolectricTestRunner.class)
public class ClickVideoRecordActivityTest {

    @Test
    public void recordTapWithoutCameraTellsTheUser() {
        ClickVideoRecordActivity activity = Robolectric.buildActivity(ClickVideoRecordActivity.class).setup().get();
        View recordButton = activity.findViewById(R.id.record_btn);
        recordButton.performClick();
        assertEquals("无法开始视频段录制", ShadowToast.getTextOfLatestToast());
    }
}
