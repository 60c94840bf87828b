package com.zaldevex.avuikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.arch.LiteAvScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The calling side of a video call: hanging up before the other side answers cancels the call. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    @Test
    public void hangingUpBeforeTheAnswerCancelsTheCall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class).putExtra("showType", 2);
        VideoCallActivity screen = LiteAvScreens.open(VideoCallActivity.class, intent);

        LiteAvScreens.tap(screen.findViewById(R.id.iv_view_video_control_middle));
        assertEquals("通话已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
