package com.zaldevex.arch.rentlive.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zaldevex.arch.LiteAvScreens;
import com.zaldevex.arch.rentlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rent live screens build the rent room (IM group service and TRTC room) as they open, then
 * show the big and small video views.
 */
@RunWith(RobolectricTestRunner.class)
public class RentLiveScreensTest {

    private static void assertShowsVideoViews(Activity screen) {
        assertNotNull(screen.findViewById(R.id.big_video_view));
        assertNotNull(screen.findViewById(R.id.small_video_view));
    }

    @Test
    public void liveWindowOpens() {
        assertShowsVideoViews(LiteAvScreens.open(RentLiveBaseActivity.class, null));
    }

    @Test
    public void anchorScreenOpens() {
        assertShowsVideoViews(LiteAvScreens.open(RentAnchorActivity.class, null));
    }

    @Test
    public void audienceScreenOpens() {
        assertShowsVideoViews(LiteAvScreens.open(RentAudienceActivity.class, null));
    }
}
