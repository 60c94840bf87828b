package com.gallera.housekeeperhire.busopp.busoppactivity;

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

/** The opportunity and recommendation lists, closed by their back buttons, hand OK to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class BusoppOppActivityTest {

    @Test
    public void theBackButtonFinishesWithOk() throws Exception {
        StartSupport.useLocalServer();
        for (Class<?> type : new Class<?>[] {BusoppOppActivity.class, BusoppRecommondActivity.class}) {
            Activity list = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), type));

            StartSupport.tap(list.findViewById(R.id.ib_back));

            assertTrue(list.isFinishing());
            assertEquals(type.getSimpleName(), Activity.RESULT_OK, shadowOf(list).getResultCode());
        }
    }
}
