package com.gallera.housekeeperrent.findhouse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housekeeperrent.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The create-appointment screen: a keeper's tap on its cancel button opens the cancel screen for
 * the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAppointmentNewActivityTest {

    @Test
    public void theCancelButtonOpensTheCancelScreenForTheOrder() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putStewardType("管家");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAppointmentNewActivity.class)
                    .putExtra("userId", "U1").putExtra("orderNum", "O1");
            Activity screen = StartSupport.start(intent);
            while (StartSupport.nextStarted() != null) {
                // only what the tap starts counts
            }
            StartSupport.tap(screen.findViewById(R.id.submitButton_cancel));
            Intent started = StartSupport.nextStarted();
            assertEquals(CancelReservesActivity.class.getName() + " O1",
                    (started == null ? null : started.getComponent().getClassName()) + " "
                            + (started == null ? null : started.getStringExtra("orderNum")));
        } finally {
            UserPreferences.putStewardType("");
        }
    }
}
