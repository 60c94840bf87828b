package com.zaldevex.ziroomcustomer.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Asking for fine and coarse location together lists the location group once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultPurposeDialogFactoryTest {

    @Test
    public void fineAndCoarseLocationGiveOneLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultPurposeDialogFactory().show(activity,
                Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA),
                null, new PurposeConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("定位权限\n相机权限\n", message.substring(0, message.indexOf("路径：")));
    }
}
