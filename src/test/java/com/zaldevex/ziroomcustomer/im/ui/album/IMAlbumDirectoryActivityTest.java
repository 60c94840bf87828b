package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album's folder list opens with its title bar and its list. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumDirectoryActivityTest {

    @Test
    public void opensWithTitleBarAndFolderList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAlbumDirectoryActivity.class);
        intent.putExtra("mimeType", 0);

        IMAlbumDirectoryActivity activity = Robolectric.buildActivity(IMAlbumDirectoryActivity.class, intent).setup().get();

        assertNotNull((CommonTitleBar) activity.findViewById(R.id.ctb_title_bar));
        assertNotNull(((RecyclerView) activity.findViewById(R.id.im_album_rv_dir)).getAdapter());
    }
}
