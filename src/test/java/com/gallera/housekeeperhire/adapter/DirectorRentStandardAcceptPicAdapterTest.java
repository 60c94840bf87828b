package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Tapping a zone picture opens the viewer at that picture, also when the zone holds a picture without URL. */
@RunWith(RobolectricTestRunner.class)
public class DirectorRentStandardAcceptPicAdapterTest {

    private static DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean picture(String url) {
        DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean item =
                new DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean();
        item.setPictureUrl(url);
        return item;
    }

    @Test
    public void pictureAfterOneWithoutUrlOpensAtItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DirectorRentStandardAcceptBean.SignZonePicturesBean zone = new DirectorRentStandardAcceptBean.SignZonePicturesBean();
        zone.setPicTitle("客厅");
        List<DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean> pictures = new ArrayList<>();
        pictures.add(picture(""));
        pictures.add(picture("https://img.example/2.jpg"));
        zone.setZonePictureItems(pictures);
        DirectorRentStandardAcceptPicAdapter adapter = new DirectorRentStandardAcceptPicAdapter(R.layout.item_quote_detail_pic);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<DirectorRentStandardAcceptBean.SignZonePicturesBean> zones = new ArrayList<>();
        zones.add(zone);
        adapter.setList(zones);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = list.getChildAt(0).findViewById(R.id.rv_child);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_picture).performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, viewer.getIntExtra("childPos", -1));
    }
}
