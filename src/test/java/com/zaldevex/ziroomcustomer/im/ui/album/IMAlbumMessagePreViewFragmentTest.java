package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The chat's picture preview: its save button stores the shown picture in the album. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumMessagePreViewFragmentTest {

    @Test
    public void aPictureThatCannotBeFetchedTellsTheUserTheSaveFailed() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IMPreviewMedia picture = new IMPreviewMedia();
        picture.setType(300);
        picture.setMsgId("m1");
        picture.setImgUrl(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        ArrayList<IMPreviewMedia> mediaList = new ArrayList<>();
        mediaList.add(picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAlbumMessagePreViewActivity.class);
        intent.putExtra("conversationId", "c1");
        intent.putExtra("fromRole", "ROLE_KEEPER");
        intent.putExtra("toRole", "ROLE_CLIENT");
        intent.putExtra("preMsgId", "m1");
        intent.putExtra("mediaList", mediaList);
        IMAlbumMessagePreViewActivity activity = Robolectric.buildActivity(IMAlbumMessagePreViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.iv_preview_save).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("保存图片失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
