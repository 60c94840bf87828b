package com.gallera.management.housecollect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.management.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The house collection analysis of a business manager: the new-sign team table opens its own rows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class HouseCollectActivityTest {
    private static final String CONDITION = "arya/api/zo/hire/analyse/condition";
    private static final String NEW_SIGN = "arya/api/zo/hire/analyse/newSign/table";

    @Test
    public void aNewSignTeamRowOpensTheNewSignTable() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(CONDITION, JSON.parseObject("{\"cycleTypeList\":[{\"code\":\"this_month\",\"text\":\"本月\",\"checked\":true}]}"));
        server.data(NEW_SIGN, JSON.parseObject("{\"title\":\"新签团队\",\"tableData\":[[{\"text\":\"团队\"},{\"text\":\"新签量\"}],"
                + "[{\"text\":\"新签一组\",\"code\":\"G85\",\"isCanClick\":1},{\"text\":\"3\"}]]}"));
        UserPreferences.putStewardType("渠道业务经理");
        ActivityController<HouseCollectActivity> controller = Robolectric.buildActivity(HouseCollectActivity.class, new Intent()).setup();
        try {
            assertTrue(StartSupport.waitFor(() -> cellOf(controller.get().getWindow().getDecorView(), "新签一组") != null, 15000));
            // the row's cover takes the tap
            StartSupport.tap(((View) cellOf(controller.get().getWindow().getDecorView(), "新签一组").getParent()).findViewById(R.id.item_common_cover));

            Intent opened = StartSupport.nextStarted();
            assertEquals(NEW_SIGN, JSON.parseObject(opened.getStringExtra("params")).getString("url"));
        } finally {
            UserPreferences.putStewardType("");
            controller.pause().stop().destroy();
        }
    }

    private static View cellOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cellOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
