package com.zaldevex.sdk.ziroomauthen.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zaldevex.sdk.ziroomauthen.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The face authentication hint: every way out of it answers the caller once. */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthHintDialogTest {

    @Test
    public void backAndRefuseEachAnswerRefusedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = new int[2];

        FaceAuthHintDialog dialog = show(activity, calls);
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("accepted", 0, calls[0]);
        assertEquals("refused after back", 1, calls[1]);

        dialog = show(activity, calls);
        dialog.findViewById(R.id.tv_refuse_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("accepted", 0, calls[0]);
        assertEquals("refused after the refuse button", 2, calls[1]);
    }

    private static FaceAuthHintDialog show(Activity activity, int[] calls) {
        FaceAuthHintDialog dialog = new FaceAuthHintDialog(activity);
        dialog.show();
        dialog.setListener(() -> {
            calls[0]++;
            return Unit.INSTANCE;
        }, () -> {
            calls[1]++;
            return Unit.INSTANCE;
        });
        return dialog;
    }
}
