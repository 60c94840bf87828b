package com.gallera.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gallera.im.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rent calculator opens for a house and, when its rent trial can't be had, shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class MoreCalculatorActivityTest {

    @Test
    public void failedRentTrialShowsTheEmptyState() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreCalculatorActivity.class);
        intent.putExtra("invNo", "123456");
        Activity screen = StartSupport.start(intent);
        View empty = screen.findViewById(R.id.ll_empty_view);
        assertEquals(View.GONE, empty.getVisibility());

        assertTrue(StartSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE, 10000));
    }
}
