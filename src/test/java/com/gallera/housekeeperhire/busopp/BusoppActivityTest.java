package com.gallera.housekeeperhire.busopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The business opportunity list, closed by its back button, hands OK to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class BusoppActivityTest {

    @Test
    public void theBackButtonFinishesWithOk() throws Exception {
        StartSupport.useLocalServer();
        Activity list = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), BusoppActivity.class));

        StartSupport.tap(list.findViewById(R.id.basics_back_iv));

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }
}
