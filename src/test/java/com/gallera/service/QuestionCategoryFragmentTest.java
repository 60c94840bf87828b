package com.gallera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;

import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A question category page outlives a screen rotation and still asks for its own category's questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCategoryFragmentTest {
    private static final String SUB_CATEGORIES = "alexia/lore/three/category/query";

    @Test
    public void aRotatedScreenBringsBackThePageOfItsCategory() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(SUB_CATEGORIES, new JSONArray());
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new QuestionCategoryFragment("QC93", ""), "page").commitNow();
        assertTrue(StartSupport.waitFor(() -> server.bodies(SUB_CATEGORIES).size() == 1, 15000));
        StartSupport.settle();
        StartSupport.idle(200);

        screen.recreate();
        assertTrue(StartSupport.waitFor(() -> server.bodies(SUB_CATEGORIES).size() == 2, 15000));
        assertEquals("QC93", server.bodies(SUB_CATEGORIES).get(1).getString("parentCategoryCode"));
        screen.pause().stop().destroy();
    }
}
