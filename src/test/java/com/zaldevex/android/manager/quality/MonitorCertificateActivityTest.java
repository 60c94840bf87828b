package com.zaldevex.android.manager.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The proofs of a reform item (MonitorCertificateActivity): a recorded video comes back as a tile. */
@RunWith(RobolectricTestRunner.class)
public class MonitorCertificateActivityTest {

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
    }

    /** The recording comes back as a file no thumbnail can be made of: no tile, and the screen stays. */
    @Test
    public void aRecordingWithoutAThumbnailAddsNoTile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorCertificateActivity.class)
                .putExtra("resultId", "R1").putExtra("reviseId", "V1");
        MonitorCertificateActivity screen = (MonitorCertificateActivity) StartSupport.start(intent);
        StartSupport.idle(500);
        ViewGroup grid = (ViewGroup) screen.findViewById(R.id.fl_master_picture);
        int tiles = grid.getChildCount();

        screen.onActivityResult(12288, Activity.RESULT_OK, new Intent().putExtra("uri_video", "/sdcard/Movies/VID_broken.mp4"));
        StartSupport.idle(100);

        assertEquals(tiles, grid.getChildCount());
        assertFalse(screen.isFinishing());
    }
}
