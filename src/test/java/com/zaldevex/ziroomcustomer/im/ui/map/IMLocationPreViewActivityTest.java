package com.zaldevex.ziroomcustomer.im.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zaldevex.ziroomcustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A location message's preview: the sent place's name and address, the map centred on it; back closes. */
@RunWith(RobolectricTestRunner.class)
public class IMLocationPreViewActivityTest {

    @Test
    public void showsTheSentPlaceAndBackCloses() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        IMLocationPreViewActivity.start(chat, "望京SOHO", "北京市朝阳区望京街10号", 39.996, 116.481);
        Intent intent = shadowOf(chat).getNextStartedActivity();

        IMLocationPreViewActivity activity = Robolectric.buildActivity(IMLocationPreViewActivity.class, intent).setup().get();

        assertEquals("望京SOHO", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北京市朝阳区望京街10号", ((TextView) activity.findViewById(R.id.tv_detail)).getText().toString());
        MapView mapView = activity.findViewById(R.id.bmapView);
        assertEquals(39.996, mapView.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(116.481, mapView.getMap().getMapStatus().target.longitude, 1e-9);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
