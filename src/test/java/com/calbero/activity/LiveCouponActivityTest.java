package com.calbero.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calbero.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** Putting the live's coupon on ("上架") sends the coupon code as the product and the activity code as the activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class LiveCouponActivityTest {
    private static final String PRODUCT_UP = "cygnus/anchor/bout/productUp";

    @Test
    public void puttingTheCouponOnSendsEachCodeUnderItsOwnKey() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("cygnus/anchor/bout/getBoutLiveProductList", new JSONArray());
        server.data(PRODUCT_UP, new JSONObject());
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), LiveCouponActivity.class)
                .putExtra("id", "B100").putExtra("activityCode", "A100").putExtra("couponCode", "C100"));
        StartSupport.tap(screen.findViewById(R.id.tv_been_on));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(PRODUCT_UP).isEmpty(), 15000));
        JSONObject sent = server.bodies(PRODUCT_UP).get(0);
        assertEquals("B100", sent.getString("boutCode"));
        assertEquals("A100", sent.getString("activityCode"));
        assertEquals("C100", sent.getString("productCode"));
    }
}
