package com.gallera.housekeeperbuilding.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route parameter value reaches the opened page unchanged. */
@RunWith(RobolectricTestRunner.class)
public class RouteBeanTest {

    @Test
    public void parameterValueWithAmpersandAndChineseIsKept() {
        RouteBean route = new RouteBean("{\"resblockName\":\"万科 A&B=1\"}",
                "zaldevexCustomer://housekeeperbuilding/PaoPanTaskHomeActivity", "跑盘");

        Uri opened = Uri.parse(route.getFullUrl());

        assertEquals("万科 A&B=1", opened.getQueryParameter("resblockName"));
    }
}
