package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureSelectionConfig;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The picker's preview: it shows the pictures from the one tapped, and its check toggles the choice. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumPicturePreviewActivityTest {

    private static LocalMedia picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        return new LocalMedia(file.getPath(), Uri.fromFile(file).toString(), name, "image/jpeg", 10, 10, 0);
    }

    @Test
    public void showsTheFirstOfTwoPicturesCheckedAndTheCheckTogglesTheChoice() {
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        pictures.add(picture("first.jpg"));
        pictures.add(picture("second.jpg"));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(pictures.get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAlbumPicturePreviewActivity.class);
        intent.putExtra("previewList", pictures);
        intent.putExtra("previewSelectList", chosen);
        intent.putExtra("position", 0);
        intent.putExtra("config", new PictureSelectionConfig());

        IMAlbumPicturePreviewActivity activity = Robolectric.buildActivity(IMAlbumPicturePreviewActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.preview_pager);
        TextView check = activity.findViewById(R.id.preview_check);
        TextView done = activity.findViewById(R.id.picture_tv_ok);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(check.isSelected());
        assertEquals("完成(1/9)", done.getText().toString());

        activity.findViewById(R.id.ll_preview_check).performClick();

        assertFalse(check.isSelected());
        assertFalse(done.isEnabled());

        pager.setCurrentItem(1, false);
        activity.findViewById(R.id.ll_preview_check).performClick();

        assertTrue(check.isSelected());
        assertEquals("完成(1/9)", done.getText().toString());
    }
}
