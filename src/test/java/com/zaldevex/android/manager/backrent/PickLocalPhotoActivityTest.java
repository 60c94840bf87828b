package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picture of the media store, checked in the picker, goes back to its caller as imglistStr. */
@RunWith(RobolectricTestRunner.class)
public class PickLocalPhotoActivityTest {

    @Test
    public void checkedPictureReturnsToTheCaller() throws Exception {
        StartSupport.grantPermissions();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0001.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picture = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }

        // the caller's form (UploadPicAdapter.openLocalPhotoPicker)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 3);
        bundle.putInt("MAXPICKNUM", 2);
        ActivityRouter.openForResult(caller, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 16);
        Intent request = shadowOf(caller).getNextStartedActivity();
        PickLocalPhotoActivity picker = Robolectric.buildActivity(PickLocalPhotoActivity.class, request).setup().get();

        GridView grid = picker.findViewById(R.id.gv_pick_photo);
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        ((CheckBox) cell.findViewById(R.id.ck)).performClick();
        picker.findViewById(R.id.tv_pick_photo_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(3, result.getIntExtra("POSITION", 0));
        List<ImageBean> chosen = JSONObject.parseArray(result.getStringExtra("imglistStr"), ImageBean.class);
        assertEquals(1, chosen.size());
        assertEquals(path, chosen.get(0).path);
    }
}
