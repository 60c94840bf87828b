package com.gallera.housingaudit.evaluate.recordvideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The smart video's editing screen plays its preview and tells whether it is playing. */
@RunWith(RobolectricTestRunner.class)
public class EditVideoActivityTest {

    private static final String VIDEO = "/sdcard/short_video4/composed.mp4";

    @Test
    public void aPreviewPausedByLeavingTheScreenShowsPausedAndOneTapPlaysIt() throws Exception {
        // the composed clip's first frame, shown as its cover
        ShadowMediaMetadataRetriever.addFrame(VIDEO, 100_000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class).putExtra("composedVideo", VIDEO);
        ActivityController<EditVideoActivity> controller = Robolectric.buildActivity(EditVideoActivity.class, intent).setup();
        EditVideoActivity screen = controller.get();
        TextView playText = screen.findViewById(R.id.zot_play);

        // the user goes to another app and comes back
        controller.pause().stop().restart().start().resume();
        assertEquals("继续播放", playText.getText().toString());

        StartSupport.tap(screen.findViewById(R.id.rl_bgm_stop));
        assertEquals("暂停播放", playText.getText().toString());
    }
}
