package com.gallera.management.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room search page: its history comes from the server, and a room's entry whose id is too
 * long for the house detail page's int id opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementSearchActivityTest {

    @Test
    public void roomHistoryWithAnIdTooLongForAnIntOpensNothing() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("arya/api/zo/search/room/historyList",
                JSON.parseArray("[{\"text\":\"望京12号楼3单元\",\"id\":\"12345678901\",\"type\":\"SPECIAL_ROOM\"}]"));
        Activity page = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ManagementSearchActivity.class)
                .putExtra("searchType", 1));
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(page).contains("望京12号楼3单元"), 15000));

        assertTrue(StartSupport.tapNamed(page, "望京12号楼3单元"));

        assertNull(StartSupport.nextStarted());
    }
}
