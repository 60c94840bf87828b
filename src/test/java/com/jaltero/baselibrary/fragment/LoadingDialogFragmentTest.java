package com.jaltero.baselibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared loading dialog that request screens open and close. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    @Test
    public void myDismissClosesTheDialogAndTellsTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final int[] dismissed = {0};
        LoadingDialogFragment.showDialog(activity, new DialogInterface() {
            @Override public void cancel() { }
            @Override public void dismiss() { dismissed[0]++; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoadingDialogFragment.isDialogResumed());

        LoadingDialogFragment.myDismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoadingDialogFragment.isDialogResumed());
        assertEquals(1, dismissed[0]);
    }
}
