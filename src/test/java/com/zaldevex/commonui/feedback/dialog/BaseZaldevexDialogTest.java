package com.zaldevex.commonui.feedback.dialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dialog made from a context that holds no activity still shows. */
@RunWith(RobolectricTestRunner.class)
public class BaseZaldevexDialogTest {

    @Test
    public void dialogOfTheApplicationContextShows() {
        BaseZaldevexDialog dialog = new BaseZaldevexDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }
}
