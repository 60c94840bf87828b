package com.gallera.housingaudit.vroperate.housevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;

/** The house video and evaluation editing screen. */
@RunWith(RobolectricTestRunner.class)
public class EditHouseInfoActivityTest {

    private static final String VIDEO = "/sdcard/DCIM/rectify.mp4";

    @Test
    public void aNewVideoForARejectedRectifyGoesToTheUploadWithItsHouse() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("cqss/house/keeper/rectifyDetail", JSON.parse("{\"videoUrl\":\"https://v.example/old.mp4\","
                + "\"houseSourceCode\":\"BJZRGY0818\",\"ratingAddress\":\"北京朝阳区1号\",\"productVersion\":\"4.0\",\"roomCode\":\"01\","
                + "\"invId\":\"INV77\",\"videoAudit\":3,\"evaluationAudit\":2}"));
        ShadowMediaMetadataRetriever.addMetadata(VIDEO, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        EditHouseInfoActivity screen = (EditHouseInfoActivity) StartSupport.start(new Intent(RuntimeEnvironment.getApplication(),
                EditHouseInfoActivity.class).putExtra("listType", 0).putExtra("id", 7));
        assertTrue(StartSupport.waitFor(() -> "驳回".contentEquals(((TextView) screen.findViewById(R.id.tv_label_video_audit)).getText()), 5000));

        StartSupport.tap(screen.findViewById(R.id.ll_reuse_video));
        StartSupport.tap(screen.findViewById(R.id.camera_view));
        Media picked = new Media();
        picked.path = VIDEO;
        ArrayList<Media> selected = new ArrayList<>();
        selected.add(picked);
        shadowOf(screen).receiveResult(StartSupport.nextStarted(), 19901026, new Intent().putParcelableArrayListExtra("select_result", selected));

        Intent upload = StartSupport.nextStarted();
        assertEquals("BJZRGY0818 北京朝阳区1号 4.0 01 INV77", upload.getStringExtra("house_source_code") + " " + upload.getStringExtra("house_name")
                + " " + upload.getStringExtra("house_type") + " " + upload.getStringExtra("roomCode") + " " + upload.getStringExtra("invNo"));
    }
}
