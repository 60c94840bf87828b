package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.android.manager.R;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPictureImageGridAdapter;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The album's camera writes the photo through the content uri that IMAlbumPictureFileProvider
 * gives it, and the album shows the new photo.
 */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumPictureFileProviderTest {

    @Test
    public void theCameraWritesThePhotoThroughTheAlbumsUri() throws Exception {
        IMAlbumPictureSelectorActivity album = Robolectric.buildActivity(IMAlbumPictureSelectorActivity.class).setup().get();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        shadowOf(album.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        album.startOpenCamera();

        ShadowActivity.IntentForResult capture = shadowOf(album).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(IMAlbumPictureSelectorActivity.FILE_PROVIDER_AUTHORITY, output.getAuthority());
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        try (OutputStream out = album.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_OK, null);

        RecyclerView grid = album.findViewById(R.id.picture_recycler);
        String shown = ((IMAlbumPictureImageGridAdapter) grid.getAdapter()).getImages().get(0).getPath();
        assertArrayEquals(photo, Files.readAllBytes(new File(shown).toPath()));
    }
}
