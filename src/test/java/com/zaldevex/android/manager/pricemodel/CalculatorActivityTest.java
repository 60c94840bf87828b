package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * The price tool's first step searches the zone's buildings by the title's key and offers the server's;
 * a building picked is checked as a focus building.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CalculatorActivityTest {
    /** HouseInfoService.HOUSE_INFO, answered by its action's file. */
    private static final String HOUSE_INFO = "index.php/get_house_info";
    /** HouseInfoService.JUDGE_FOCUS, the building check of a picked building. */
    private static final String FOCUS = "index.php/getIsFocusResblock";

    private LocalServer server;

    @Before
    public void giveTheBuildings() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(HOUSE_INFO, JSON.parse("[{\"id\":\"1001\",\"value\":\"天通苑北一区\"}]"));
        server.data(FOCUS, JSON.parse("{\"is_focus\":0}"));
    }

    @Test
    public void searchesTheZonesBuildingsFromTheTitle() throws Exception {
        CalculatorActivity screen = (CalculatorActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class));
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.loupan) != null, 5000));
        screen.calculatorBean.setCityZoneId("23008614");

        StartSupport.tap(screen.findViewById(R.id.loupan));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sv_search_history).getVisibility());
        screen.commonTitles.setMiddleEditTextValue("天通苑");
        StartSupport.tap(screen.commonTitles.rightTitle);

        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("天通苑北一区"), 10000));
        JSONObject sent = server.bodies(HOUSE_INFO).get(0);
        assertEquals("2", sent.getString("type"));
        assertEquals("天通苑", sent.getString("keyword"));
        assertEquals("23008614", sent.getString("city_zone"));
        // the search closed and gave the title back
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.sv_search_history).getVisibility());
        assertEquals(screen.getString(R.string.assessment_record), screen.commonTitles.rightTitle.getText().toString());

        // picking the building checks it: one that isn't a focus building may not be taken
        ListView offered = ((SelectorDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("selector"))
                .getView().findViewById(R.id.listview);
        offered.performItemClick(null, 0, 0);
        assertTrue(StartSupport.waitFor(() -> " 为非聚焦楼盘，暂时不允许收房".equals(
                String.valueOf(StartSupport.latestToast()).replace("天通苑北一区", "")), 10000));
        assertEquals("1001", server.bodies(FOCUS).get(0).getString("house_num"));
    }

    @Test
    public void theSecondStepKeepsTheWholeAreasTyped() throws Exception {
        CalculatorActivity screen = (CalculatorActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class));
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.loupan) != null, 5000));
        screen.setCurrentStep(1);
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.house_area_edittext) != null, 5000));

        // typed a key at a time, then the parlour area cleared again
        EditText houseArea = screen.findViewById(R.id.house_area_edittext);
        EditText parlorArea = screen.findViewById(R.id.Parlor_area_edittext);
        houseArea.append("8");
        houseArea.append("5");
        parlorArea.append("2");
        parlorArea.append("0");
        assertEquals(85f, screen.calculatorBean.houseArea, 0f);
        assertEquals(20f, screen.calculatorBean.parlorArea, 0f);
        parlorArea.setText("");
        assertEquals(0f, screen.calculatorBean.parlorArea, 0f);
    }
}
