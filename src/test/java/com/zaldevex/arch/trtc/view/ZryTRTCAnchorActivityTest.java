package com.zaldevex.arch.trtc.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
}
