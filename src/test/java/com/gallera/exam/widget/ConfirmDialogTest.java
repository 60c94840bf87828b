package com.gallera.exam.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exam's confirm dialog (count and result) spans the screen's width when shown. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void theDialogIsAsWideAsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity, 3, "通过");
        dialog.show();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getAttributes().width);
    }
}
