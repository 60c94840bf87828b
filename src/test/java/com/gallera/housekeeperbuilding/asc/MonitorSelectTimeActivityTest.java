package com.gallera.housekeeperbuilding.asc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opened without a building list, the time page closes instead of crashing. */
@RunWith(RobolectricTestRunner.class)
public class MonitorSelectTimeActivityTest {

    @Test
    public void openedWithoutBuildingsCloses() {
        MonitorSelectTimeActivity activity = Robolectric.buildActivity(MonitorSelectTimeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
