package com.zaldevex.commonpage.billpage.dialog.delivery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A picture cell rebound to an empty address no longer opens the picture it showed before. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPicBottomAdapterTest {

    @Test
    public void cellReboundToAnEmptyAddressReportsNoClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        DeliveryPicBottomAdapter adapter = new DeliveryPicBottomAdapter(activity, clicked::add);
        adapter.setDeliveryPicData(Arrays.asList("http://127.0.0.1/pic/1.jpg", ""));
        DeliveryPicBottomAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        holder.pictureView.performClick();

        assertEquals(0, clicked.size());
    }
}
