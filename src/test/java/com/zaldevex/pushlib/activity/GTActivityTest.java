package com.zaldevex.pushlib.activity;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Getui keep-alive screen opens, hands itself to the push service manager, and stays. */
@RunWith(RobolectricTestRunner.class)
public class GTActivityTest {

    @Test
    public void opensAndStays() {
        GTActivity activity = Robolectric.buildActivity(GTActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
