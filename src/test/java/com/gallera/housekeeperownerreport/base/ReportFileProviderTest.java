package com.gallera.housekeeperownerreport.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.workorder.activity.FeedbackTakePhotoActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera writes the feedback photo through the content uri that ReportFileProvider gives the
 * screen, and the screen hands the photo's file back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFileProviderTest {

    @Test
    public void theCameraWritesThePhotoThroughTheProvidersUri() throws Exception {
        ActivityController<FeedbackTakePhotoActivity> controller = Robolectric.buildActivity(FeedbackTakePhotoActivity.class).setup();
        Activity screen = controller.get();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zaldevex.android.manager.activity.fileProvider", output.getAuthority());

        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Intent result = shadowOf(screen).getResultIntent();
        @SuppressWarnings("unchecked")
        ArrayList<ImageBean> images = (ArrayList<ImageBean>) result.getSerializableExtra("images");
        assertArrayEquals(photo, Files.readAllBytes(new File(images.get(0).path).toPath()));
    }
}
