package com.zaldevex.commonui.feedback.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialog made with the context-only constructor shows. */
@RunWith(RobolectricTestRunner.class)
public class F_Dlg_DTest {

    @Test
    public void dialogOfTheContextConstructorShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        F_Dlg_D dialog = new F_Dlg_D(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }
}
