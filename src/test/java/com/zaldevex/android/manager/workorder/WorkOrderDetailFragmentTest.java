package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.workorder.rental.WorkOrderListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A rental work order's detail tab shows the order the server serves. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailFragmentTest {
    @Test
    public void anOrderWithOneEmptyPictureGroupIsShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("zmcApi/housekeeper/rent/detail", JSON.parse("{\"address\":\"幸福路1号\",\"linkMan\":\"王五\","
                + "\"picList\":[{\"paths\":[]}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), WorkOrderListDetailActivity.class)
                .putExtra("orderId", "O001").putExtra("orderNumber", "N001"));

        assertTrue(StartSupport.waitFor(() -> {
            View first = screen.findViewById(R.id.iv_image_first);
            return first != null && first.hasOnClickListeners();
        }, 10000));
    }
}
