package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SeeOrderBean;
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

/** A viewing order shows the houses to view, as the server lists them for the order and keeper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class SeeDetailActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith("order/getSeeOrderHouse")
                ? "{\"status\":\"success\",\"data\":[{\"houseCode\":\"BJ1\",\"rent\":\"3000\"},{\"houseCode\":\"BJ2\",\"rent\":\"4000\"}]}"
                : "{\"status\":\"success\",\"data\":[]}");
        // the logged-in keeper the requests name
        UserPreferences.userName = "李管家";
        UserPreferences.userPhone = "13800000000";
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void listsTheHousesToView() throws Exception {
        SeeOrderBean.Data order = new SeeOrderBean().new Data();
        order.orderCode = "S5";
        order.userName = "李四";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SeeDetailActivity.class).putExtra("data", order).putExtra("tag", "1"));
        ListView list = screen.findViewById(R.id.lv_see_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        FormServer.Call asked = server.calls.stream().filter(c -> c.path.endsWith("order/getSeeOrderHouse")).findFirst().get();
        assertEquals("S5", asked.form.get("orderCode"));
    }
}
