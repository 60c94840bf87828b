package com.gallera.service;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question categories (a Kotlin ViewModel's suspend request) come from the server. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCategoryActivityTest {

    @Test
    public void theServersCategoriesBecomeTheTabs() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("alexia/lore/second/category/query",
                JSON.parseArray("[{\"logicCode\":\"QC1\",\"categoryName\":\"租前问题\"},{\"logicCode\":\"QC2\",\"categoryName\":\"租后问题\"}]"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), QuestionCategoryActivity.class));
        View tabs = screen.getWindow().getDecorView();
        assertTrue(StartSupport.viewTree(tabs), StartSupport.waitFor(() -> StartSupport.viewTree(tabs).contains("租后问题"), 15000));
        screen.finish();
    }
}
