package com.gallera.housekeeperhire.terminate.activity.followup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The termination follow-up opens with its reason form headed as the owner's reasons for no intention. */
@RunWith(RobolectricTestRunner.class)
public class TerminateAddFollowUpActivityTest {
    @Test
    public void opensWithTheNoIntentionReasonForm() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TerminateAddFollowUpActivity.class));
        StartSupport.idle(200);
        assertEquals("业主无意向原因", ((TextView) screen.findViewById(R.id.tv_no_intention)).getText().toString());
    }
}
