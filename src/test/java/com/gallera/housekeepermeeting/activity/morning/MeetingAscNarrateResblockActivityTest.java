package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The narrate step loads its step info behind a loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingAscNarrateResblockActivityTest {

    @Test
    public void theLoadingDialogClosesWhenTheStepInfoFails() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingAscNarrateResblockActivity.class))
                .putExtra("meetingCode", "M001").putExtra("meetingRole", "host").putExtra("stepCode", "narrate"));
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("kirintor/common/stepInfo").isEmpty()
                && !SvgaLoadingDialog.isShowing(), 10000));
    }
}
