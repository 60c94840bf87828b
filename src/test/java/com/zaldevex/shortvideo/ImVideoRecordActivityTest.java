package com.zaldevex.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The IM hold-to-record screen: without a camera, pressing record cannot begin a section, and says so. */
@RunWith(RobolectricTestRunner.class)
public class ImVideoRecordActivityTest {

    @Test
    public void pressingRecordWithoutCameraTellsTheUser() {
        ImVideoRecordActivity activity = Robolectric.buildActivity(ImVideoRecordActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.preview));
        View recordButton = activity.findViewById(R.id.record_btn);

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        recordButton.dispatchTouchEvent(down);
        down.recycle();

        assertEquals("无法开始视频段录制", ShadowToast.getTextOfLatestToast());
    }
}
