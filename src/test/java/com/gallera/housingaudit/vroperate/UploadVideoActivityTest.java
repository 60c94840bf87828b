package com.gallera.housingaudit.vroperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The screen that uploads a recorded video. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest {

    private static final String VIDEO = "/sdcard/DCIM/house.mp4";

    @Test
    public void aFailedUploadGivesTheStartButtonBack() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("video/token/720x1280", JSON.parse("{\"token\":\"t1\",\"filename\":\"v1.mp4\"}"));
        ShadowMediaMetadataRetriever.addMetadata(VIDEO, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(VIDEO, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        UploadVideoActivity screen = (UploadVideoActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), UploadVideoActivity.class).putExtra("videoPath", VIDEO).putExtra("typeFlag", 2));
        assertTrue(StartSupport.waitFor(() -> screen.qnToken != null, 5000));

        // the user chose to upload over mobile data; the upload fails
        screen.upload();
        StartSupport.idle(500);
        assertEquals("开始上传", ((TextView) screen.findViewById(R.id.upload_video)).getText().toString());
    }
}
