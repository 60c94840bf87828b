package com.zaldevex.android.manager.ui.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manager screens' loading spinner. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    @Test
    public void backOnTheSpinnerTellsTheCallerOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final int[] calls = {0, 0};
        LoadingDialogFragment.showDialog(activity, new DialogInterface() {
            @Override public void cancel() { calls[0]++; }
            @Override public void dismiss() { calls[1]++; }
        });
        shadowOf(Looper.getMainLooper()).idle();

        LoadingDialogFragment.instance.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
