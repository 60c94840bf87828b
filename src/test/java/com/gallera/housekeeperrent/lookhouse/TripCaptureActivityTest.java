package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gallera.housekeeperrent.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The trip code scan: a scanned code that names the order key but is no JSON object (a link)
 * gets the wrong-code dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TripCaptureActivityTest {

    @Test
    public void aScannedLinkNamingTheOrderGetsTheWrongCodeDialog() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripCaptureActivity.class)
                .putExtra("userId", "U1").putExtra("orderNum", "M100");
        TripCaptureActivity screen = (TripCaptureActivity) StartSupport.start(intent);

        screen.handleDecode(new Result("https://trip.example/scan?mainOrderNum=M100", null, null, BarcodeFormat.QR_CODE));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("行程二维码不正确！", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
    }
}
