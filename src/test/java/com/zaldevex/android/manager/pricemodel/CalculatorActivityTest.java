package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The price tool's first step searches the zone's buildings by the title's key and offers the server's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class CalculatorActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith(HouseInfoService.HOUSE_INFO.substring(HouseInfoService.HOUSE_INFO.indexOf('&')))
                ? "{\"status\":\"success\",\"data\":[{\"id\":\"1001\",\"value\":\"天通苑北一区\"}]}"
                : "{\"status\":\"success\",\"data\":0}");
        savedUrl = ApiUrls.interfacesUrl;
        ApiUrls.interfacesUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.interfacesUrl = savedUrl;
        server.stop();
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
        FormServer.Call call = server.calls.get(0);
        assertEquals("/" + HouseInfoService.HOUSE_INFO, call.path);
        assertEquals("2", call.form.get("type"));
        assertEquals("天通苑", call.form.get("keyword"));
        assertEquals("23008614", call.form.get("city_zone"));
        // the search closed and gave the title back
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.sv_search_history).getVisibility());
        assertEquals(screen.getString(R.string.assessment_record), screen.commonTitles.rightTitle.getText().toString());
    }
}
