package com.zaldevex.arch.lvb.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * The moving and repair live screens build their live room as they open, then show the big
 * local view and the small remote view.
 */
@RunWith(RobolectricTestRunner.class)
public class LvbScreensTest {

    private static void assertShowsVideoViews(Activity screen) {
        assertNotNull(screen.findViewById(R.id.big_video_view));
        assertTrue(((ViewGroup) screen.findViewById(R.id.small_video_view)).getChildCount() > 0);
    }

    @Test
    public void anchorScreenOpens() {
        assertShowsVideoViews(LiteAvScreens.open(BaseAnchorActivity.class, null));
    }

    @Test
    public void audienceScreenOpens() {
        assertShowsVideoViews(LiteAvScreens.open(BaseAudienceActivity.class, null));
    }

    @Test
    public void trtcAnchorScreenOpens() {
        assertShowsVideoViews(LiteAvScreens.open(TRTCAnchorActivity.class, null));
    }

    @Test
    public void tappingTheTrtcScreensSmallPictureSwapsThePictures() {
        TRTCAnchorActivity screen = LiteAvScreens.open(TRTCAnchorActivity.class, null);
        ViewGroup small = screen.findViewById(R.id.small_video_view);
        View local = screen.findViewById(R.id.big_video_view);
        long now = SystemClock.uptimeMillis();
        small.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        small.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(small, local.getParent());
    }
}
