package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.widget.PointerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The chat's picture preview opens on the tapped picture, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumMessagePreViewActivityTest {

    @Test
    public void opensOnTheTappedPicture() {
        ArrayList<IMPreviewMedia> media = new ArrayList<>();
        for (String url : new String[]{"https://example.com/a.jpg", "https://example.com/b.jpg"}) {
            IMPreviewMedia item = new IMPreviewMedia();
            item.setType(300);
            item.setImgUrl(url);
            media.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAlbumMessagePreViewActivity.class);
        intent.putExtra("mediaList", media);
        intent.putExtra("index", 1);
        intent.putExtra("conversationId", "keeper-1");
        intent.putExtra("fromRole", "ROLE_CLIENT");
        intent.putExtra("toRole", "ROLE_KEEPER");

        IMAlbumMessagePreViewActivity activity = Robolectric.buildActivity(IMAlbumMessagePreViewActivity.class, intent).setup().get();

        PointerViewPager pager = activity.findViewById(R.id.vp_album);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
