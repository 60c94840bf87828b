package com.zaldevex.arch.trtc.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zaldevex.arch.LiteAvScreens;
import com.zaldevex.arch.lvb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anchor screen builds its TRTC room as it opens, then shows the big local view and the small
 * remote view.
 */
@RunWith(RobolectricTestRunner.class)
public class ZryTRTCAnchorActivityTest {

    @Test
    public void anchorScreenOpens() {
        ZryTRTCAnchorActivity screen = LiteAvScreens.open(ZryTRTCAnchorActivity.class, null);
        assertNotNull(screen.findViewById(R.id.big_video_view));
        assertTrue(((ViewGroup) screen.findViewById(R.id.small_video_view)).getChildCount() > 0);
    }

    @Test
    public void tappingTheSmallPictureSwapsThePictures() {
        ZryTRTCAnchorActivity screen = LiteAvScreens.open(ZryTRTCAnchorActivity.class, null);
        ViewGroup small = screen.findViewById(R.id.small_video_view);
        View local = screen.findViewById(R.id.big_video_view);
        long now = SystemClock.uptimeMillis();
        small.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        small.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(small, local.getParent());
    }
}
