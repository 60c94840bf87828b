package com.zaldevex.commonlibrary.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import com.zaldevex.commonlibrary.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The confirm button runs the caller's listener and closes the dialog, whatever context built it. */
@RunWith(RobolectricTestRunner.class)
public class CommonExplainDialogTest {

    @Test
    public void confirmClosesTheDialogBuiltWithAThemeWrapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean confirmed = new AtomicBoolean();
        CommonExplainDialog dialog = CommonExplainDialog.newBuilder(new ContextThemeWrapper(activity, R.style.BaseDialog))
                .setContent("说明")
                .setOnButtonClickListener(v -> confirmed.set(true))
                .build();
        dialog.show();
        ShadowLooper.idleMainLooper();

        dialog.findViewById(R.id.tv_button).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(confirmed.get());
        assertFalse(dialog.isShowing());
    }
}
