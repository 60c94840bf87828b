package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The album picker: it opens on the all-media grid, and done hands the chosen media back. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumPictureSelectorActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Intent pickerIntent() {
        Intent intent = new Intent(app, IMAlbumPictureSelectorActivity.class);
        intent.putExtra("mimeType", PictureMimeType.ofImage());
        intent.putExtra("maxSelectNum", 9);
        intent.putExtra("selectionMode", 2);
        intent.putExtra("compress", false);
        return intent;
    }

    @Test
    public void opensOnTheGridWithNothingChosen() {
        IMAlbumPictureSelectorActivity activity = Robolectric.buildActivity(IMAlbumPictureSelectorActivity.class, pickerIntent()).setup().get();

        assertEquals("相机胶卷", ((TextView) activity.findViewById(R.id.picture_title)).getText().toString());
        assertTrue(((RecyclerView) activity.findViewById(R.id.picture_recycler)).getAdapter() != null);
        TextView done = activity.findViewById(R.id.picture_tv_ok);
        assertFalse(done.isEnabled());
        assertEquals("完成", done.getText().toString());
    }

    @Test
    public void doneHandsTheChosenPictureBack() throws IOException, InterruptedException {
        File picture = new File(app.getCacheDir(), "chosen.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(picture.getPath(), null, "chosen.jpg", "image/jpeg", 10, 10, 0));
        Intent intent = pickerIntent();
        intent.putExtra("selectionMedia", chosen);
        IMAlbumPictureSelectorActivity activity = Robolectric.buildActivity(IMAlbumPictureSelectorActivity.class, intent).setup().get();
        TextView done = activity.findViewById(R.id.picture_tv_ok);
        assertEquals("完成(1/9)", done.getText().toString());

        done.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<LocalMedia> result = IMAlbumPictureSelector.obtainMultipleResult(shadowOf(activity).getResultIntent());
        assertEquals(1, result.size());
        assertEquals(picture.getPath(), result.get(0).getPath());
    }

    @Test
    public void aPictureSentWithTheOriginalBoxUntickedIsCompressedAfterAnEarlierPickAskedForOriginals()
            throws IOException, InterruptedException {
        File picture = new File(app.getCacheDir(), "small.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(picture.getPath(), null, "small.jpg", "image/jpeg", 10, 10, 0));
        Intent intent = pickerIntent();
        intent.putExtra("compress", true);
        intent.putExtra("selectionMedia", chosen);
        // an earlier pick ticked the original box
        IMAlbumPictureSelectorActivity.isOriginal = true;
        try {
            IMAlbumPictureSelectorActivity activity = Robolectric.buildActivity(IMAlbumPictureSelectorActivity.class, intent).setup().get();
            assertFalse(((CheckBox) activity.findViewById(R.id.cb_original)).isChecked());

            activity.findViewById(R.id.picture_tv_ok).performClick();
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            List<LocalMedia> result = IMAlbumPictureSelector.obtainMultipleResult(shadowOf(activity).getResultIntent());
            assertEquals(1, result.size());
            assertTrue(result.get(0).isCompressed());
        } finally {
            IMAlbumPictureSelectorActivity.isOriginal = false;
        }
    }
}
