package com.gallera.housekeeperhire.busopp.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The big pictures of a survey run as one pager over all zones; the zone row follows the page.
 */
@RunWith(RobolectricTestRunner.class)
public class BusoppsBigPicsActivityTest {

    private static MeasureHouseInfoModel.ZonePicture zone(int roomType, int pictures) {
        MeasureHouseInfoModel.ZonePicture zone = new MeasureHouseInfoModel.ZonePicture();
        zone.setRoomType(roomType);
        ArrayList<MeasureHouseInfoModel.ZonePictureItem> items = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            items.add(new MeasureHouseInfoModel.ZonePictureItem());
        }
        zone.setZonePictureItems(items);
        return zone;
    }

    private static String highlighted(RecyclerView titles) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            View row = titles.getChildAt(i);
            if (row.findViewById(R.id.select_line).getVisibility() == View.VISIBLE) {
                return ((TextView) row.findViewById(R.id.tv_zone_title)).getText().toString();
            }
        }
        return "";
    }

    @Test
    public void aSwipeAfterTappingTheShownZoneHighlightsTheNextZone() throws Exception {
        ArrayList<MeasureHouseInfoModel.ZonePicture> zones = new ArrayList<>();
        zones.add(zone(2, 2));
        zones.add(zone(5, 2));
        Activity pics = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), BusoppsBigPicsActivity.class)
                .putExtra("parentPosition", 0).putExtra("pics", zones));
        RecyclerView titles = pics.findViewById(R.id.rv_pic_title);
        assertTrue(StartSupport.waitFor(() -> titles.getChildCount() > 0, 2000));

        // the first zone's title while its first picture shows, then a swipe into the second zone
        StartSupport.tap(titles.getChildAt(0).findViewById(R.id.ll_item_zone_title));
        ((ViewPager) pics.findViewById(R.id.vp_pic)).setCurrentItem(2);

        assertEquals("1/2", ((TextView) pics.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(StartSupport.waitFor(() -> highlighted(titles).equals("厨房 (2)"), 3000));
    }
}
