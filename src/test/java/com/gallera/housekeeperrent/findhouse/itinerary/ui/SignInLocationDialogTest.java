package com.gallera.housekeeperrent.findhouse.itinerary.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The location sign-in waits for a fix only while its dialog is up. */
@RunWith(RobolectricTestRunner.class)
public class SignInLocationDialogTest {

    @Test
    public void cancellingWhileLocatingStopsTheLocating() {
        StartSupport.grantPermissions();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SignInLocationDialog.showDialog(host, "D100", 39.9, 116.4, () -> { });
        SignInLocationDialog dialog = (SignInLocationDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.locationClient.isStarted());

        StartSupport.tap(dialog.findViewById(R.id.confirm_btn));

        assertFalse(dialog.isShowing());
        assertFalse(dialog.locationClient.isStarted());
    }
}
