package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

/** A picture of the media store, checked in the picker, goes back to its caller as imglistStr. */
@RunWith(RobolectricTestRunner.class)
public class PickLocalPhotoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void checkedPictureReturnsToTheCaller() throws Exception {
        StartSupport.grantPermissions();
        File picture = folder.newFile("IMG_0001.jpg");
        RoboCursor pictures = new RoboCursor();
        pictures.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        pictures.setResults(new Object[][]{{picture.getPath(), "IMG_0001.jpg", 0L, "Camera"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures);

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
        assertEquals(picture.getPath(), chosen.get(0).path);
    }
}
