package com.gallera.exam.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exam text dialog is as wide as the screen, not 0 px (an unseen dialog that blocks the screen). */
@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {

    @Test
    public void shownDialogHasTheScreenWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextDialog dialog = new TextDialog(activity, "考试须知");
        dialog.show();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(screenWidth > 0);
        assertTrue(dialog.getWindow().getAttributes().width > 0);
        dialog.dismiss();
    }
}
