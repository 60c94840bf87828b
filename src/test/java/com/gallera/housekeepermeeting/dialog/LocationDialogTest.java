package com.gallera.housekeepermeeting.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.LocationBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The place dialog offers each place the location gave, even when an entry before it is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationDialogTest {

    private static LocationBean.Poi poi(String name) {
        LocationBean.Poi poi = new LocationBean.Poi();
        poi.name = name;
        poi.address = name + "路1号";
        return poi;
    }

    @Test
    public void aThirdPlaceAfterAMissingSecondOneIsOffered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationDialog dialog = new LocationDialog(activity);
        LocationBean bean = new LocationBean();
        bean.poi = Arrays.asList(poi("望京"), null, poi("酒仙桥"));

        dialog.setData(bean);

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.poi_options_container).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.third_option).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.second_option).getVisibility());
        assertEquals("酒仙桥", ((TextView) dialog.findViewById(R.id.third_poi_name)).getText().toString());
    }
}
