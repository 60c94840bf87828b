package com.gallera.housekeeperhire.busopp.renew.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The pictures of a renewal contract's license, each with a retry for a failed upload. */
@RunWith(RobolectricTestRunner.class)
public class RenewContractImageAdapterTest {

    private static RenewLicenseDetailModel.LicenseImg image(String url, boolean failed) {
        RenewLicenseDetailModel.LicenseImg image = new RenewLicenseDetailModel.LicenseImg();
        image.setImgUrl(url);
        image.setUploadFail(failed);
        return image;
    }

    @Test
    public void aRowReusedForAFailedPictureRetriesItsUpload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenewContractImageAdapter adapter = new RenewContractImageAdapter(new ArrayList<>(Collections.singletonList(image("http://127.0.0.1/a.jpg", false))));
        List<Integer> retried = new ArrayList<>();
        adapter.setOnHandleImageListener(new RenewContractImageAdapter.ImageActionListener() {
            @Override public void onDeletePic(int position) { }
            @Override public void onReUploadPic(int position) { retried.add(position); }
            @Override public void jumpBigPic(int position) { }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        adapter.setList(new ArrayList<>(Collections.singletonList(image("http://127.0.0.1/b.jpg", true))));
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.v_fail_content).performClick();
        assertEquals(Collections.singletonList(0), retried);
    }
}
