package com.zaldevex.ziroomcustomer.im.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

/** A picture saved from the chat lands in the gallery under its own file name. */
@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {

    @Test
    public void aSavedPictureKeepsItsFileName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "chat_photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }

        new MediaScanner(app).scanFile(picture);

        // the gallery's entry, whatever else the app inserted before
        ShadowContentResolver.InsertStatement gallery = null;
        for (ShadowContentResolver.InsertStatement statement : shadowOf(app.getContentResolver()).getInsertStatements()) {
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(statement.getUri())) {
                gallery = statement;
            }
        }
        assertEquals("chat_photo.png", gallery.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }
}
