package com.zaldevex.commonui.feedback.loading;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** dismiss closes the loading dialog that the latest show put up. */
@RunWith(RobolectricTestRunner.class)
public class F_Loding_ATest {

    @After
    public void dismissLeftOver() {
        F_Loding_A.dismiss();
    }

    @Test
    public void isShowingIsFalseOnceDismissed() {
        F_Loding_A.dismiss();
        assertFalse(F_Loding_A.isShowing());
    }

    @Test
    public void dismissClosesTheEarlierDialogOfARepeatedShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        F_Loding_A.show(activity, false);
        Dialog earlier = F_Loding_A.getDialog();
        F_Loding_A.show(activity, false);
        F_Loding_A.dismiss();
        assertFalse(earlier.isShowing());
    }

    @Test
    public void dismissClosesTheDialogShownForASecondActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        F_Loding_A.show(first, "加载中", false);
        F_Loding_A.show(second, "加载中", false);
        Dialog shown = F_Loding_A.getDialog();
        F_Loding_A.dismiss();
        assertFalse(shown.isShowing());
        F_Loding_A.dismiss(first);
    }

    @Test
    public void dismissClosesTheDialogOfAFinishingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        F_Loding_A.show(activity, false);
        Dialog dialog = F_Loding_A.getDialog();
        activity.finish();
        F_Loding_A.dismiss();
        assertFalse(dialog.isShowing());
    }
}
