package com.gallera.housekeeperstore.activity.addvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperstore.databinding.StoreActivityAddVisitBinding;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

/**
 * Adding a visit: the follow type picked shows the panels of the records the server has, also when
 * a record arrives after the pick (the records are asked for again on every return to the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAddVisitActivityTest {
    private static final String RECEIVE = "yz-radar/yzo2o-superstore-zo-restful/follow/receiveInfo";
    private static final String LAST = "yz-radar/yzo2o-superstore-zo-restful/appoint/lastAppoint";

    private LocalServer server;
    private ActivityController<StoreAddVisitActivity> controller;
    private StoreActivityAddVisitBinding binding;

    @Before
    public void openTheScreen() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        ShadowChoreographer.setPaused(true);
        StartSupport.forgetLoadingDialog();
        controller = Robolectric.buildActivity(StoreAddVisitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreAddVisitActivity.class).putExtra("customerId", "C1")).setup();
        binding = DataBindingUtil.findBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StartSupport.waitFor(() -> server.bodies(RECEIVE).size() == 1 && server.bodies(LAST).size() == 1, 10000));
        StartSupport.idle(500);
    }

    @Test
    public void aReceiveRecordArrivingAfterTheVisitPickShowsItsCard() throws Exception {
        assertTrue(StartSupport.tapNamed(controller.get(), "到访接待"));
        assertEquals(View.VISIBLE, binding.relativeLayout1.getVisibility());

        server.data(RECEIVE, JSON.parseObject("{\"id\":\"V1\",\"appointId\":\"A1\",\"employeeName\":\"李四\"}"));
        returnToTheScreen(RECEIVE);

        assertEquals(View.VISIBLE, binding.constraintLayout1.getVisibility());
        assertEquals(View.GONE, binding.relativeLayout1.getVisibility());
    }

    @Test
    public void aLastFollowRecordArrivingAfterTheContactPickShowsItsCard() throws Exception {
        assertTrue(StartSupport.tapNamed(controller.get(), "电话或微信联系"));
        assertEquals(View.VISIBLE, binding.relativeLayout2.getVisibility());

        server.data(LAST, JSON.parseObject("{\"visitStatus\":\"已到访\",\"employeeName\":\"李四\"}"));
        returnToTheScreen(LAST);

        assertEquals(View.VISIBLE, binding.constraintLayout2.getVisibility());
        assertEquals(View.GONE, binding.relativeLayout2.getVisibility());
    }

    private void returnToTheScreen(String path) throws Exception {
        controller.pause().stop().restart().start().resume();
        assertTrue(StartSupport.waitFor(() -> server.bodies(path).size() == 2, 10000));
        StartSupport.idle(500);
    }
}
