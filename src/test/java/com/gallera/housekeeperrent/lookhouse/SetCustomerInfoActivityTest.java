package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Creating a customer: the channel row opens the channel picker with the channels the server
 * gives, also a channel that has no sub-channels.
 */
@RunWith(RobolectricTestRunner.class)
public class SetCustomerInfoActivityTest {
    private static final String RESOURCES = "order/customer/add/init";

    @Test
    public void aChannelWithoutSubChannelsStillOpensThePicker() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RESOURCES, JSON.parseObject("{\"customerChannelList\":[{\"channelName\":\"门店到访\",\"channelCode\":\"STORE\"}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SetCustomerInfoActivity.class));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(RESOURCES).isEmpty(), 10000));
        StartSupport.idle(500);

        StartSupport.tap(screen.findViewById(2131362530));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
    }
}
