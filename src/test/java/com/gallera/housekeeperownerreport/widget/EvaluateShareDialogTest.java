package com.gallera.housekeeperownerreport.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice.FastRentEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.zaldevex.android.manager.start.StartSupport;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The evaluation's share dialog: its MMS row sends the message with the share pictures, downloaded
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateShareDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data((Path) null);
    }

    @Test
    public void theMmsCarriesTheSharePictures() throws Exception {
        StartSupport.useLocalServer();
        byte[] first = {(byte) 0xFF, (byte) 0xD8, 1, 2};
        byte[] second = {(byte) 0xFF, (byte) 0xD8, 3, 4};
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("share"));
        Files.write(data.resolve("share/a.jpg"), first);
        Files.write(data.resolve("share/b.jpg"), second);
        StartSupport.server().data(data);
        String base = System.getProperty("app.server");
        ShareContentModel share = new ShareContentModel();
        share.setMessageContent("您的房子估价结果");
        share.setPicList(Arrays.asList(base + "share/a.jpg", base + "share/b.jpg"));

        // shown as the quick evaluation's screen shows it, with its own rows' handlers
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastRentEvaluatePriceActivity.class)
                .putExtra("quoteOrderId", "Q1").putExtra("evaluateRecordId", "R1");
        FragmentActivity screen = (FragmentActivity) StartSupport.start(intent);
        EvaluateShareDialog dialog = new EvaluateShareDialog();
        dialog.setShareContentModel(share);
        dialog.setType(1);
        dialog.show(screen.getSupportFragmentManager(), null);
        StartSupport.idle(200);
        StartSupport.tap(dialog.getView().findViewById(R.id.ll_mms));
        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000));

        Intent mms = StartSupport.nextStarted();
        assertEquals("您的房子估价结果", mms.getStringExtra("sms_body"));
        ArrayList<Uri> pictures = mms.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertNotNull(pictures);
        assertEquals(2, pictures.size());
        assertArrayEquals(first, read(screen, pictures.get(0)));
        assertArrayEquals(second, read(screen, pictures.get(1)));
        screen.finish();
    }

    private static byte[] read(Activity screen, Uri picture) throws Exception {
        try (InputStream in = screen.getContentResolver().openInputStream(picture)) {
            return in.readAllBytes();
        }
    }
}
