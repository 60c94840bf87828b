package com.zaldevex.ziroomcustomer.im.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The chat's camera button needs a file for the photo before the camera app can start. */
@RunWith(RobolectricTestRunner.class)
public class CameraUtilTest {

    @Test
    public void aDeviceWithoutExternalStorageStillGetsAPhotoFile() {
        Context noExternalStorage = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };

        File photo = CameraUtil.makeImageFile(noExternalStorage, null);

        assertNotNull(photo);
        assertTrue(photo.getPath().startsWith(noExternalStorage.getFilesDir().getPath()));
    }
}
