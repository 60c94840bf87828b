package com.gallera.housekeeperrent.findhouse.itinerary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperrent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The smart-device share sheet outlives a screen rotation with the action row it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentShareDialogTest {

    @Test
    public void aRotatedScreenBringsTheSheetBackWithItsActionRow() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new IntelligentShareDialog(controller.get(), 1, v -> { }).show(controller.get().getSupportFragmentManager(), "share");
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();

        Fragment sheet = controller.get().getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(sheet instanceof IntelligentShareDialog);
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.mj_dialog_action_layout).getVisibility());
    }
}
