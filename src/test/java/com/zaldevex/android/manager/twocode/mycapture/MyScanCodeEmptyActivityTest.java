package com.zaldevex.android.manager.twocode.mycapture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blank screen behind the scanner hands the scanned code on and closes. */
@RunWith(RobolectricTestRunner.class)
public class MyScanCodeEmptyActivityTest {

    @Test
    public void plainTextHoldingTheWordFlagClosesTheScreen() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), MyScanCodeEmptyActivity.class));
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;

        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "redflag-42"));
        assertTrue(screen.isFinishing());
    }
}
