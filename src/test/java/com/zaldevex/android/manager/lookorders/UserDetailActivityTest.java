package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

/**
 * A customer's page shows the counts of the customer's orders; its orders entry opens the
 * customer's order pages with those counts, which ask the server for that customer's orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class UserDetailActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith("userOrder/getOrdersCountUser")
                ? "{\"status\":\"success\",\"data\":{\"prepareCount\":4,\"waitAppointCount\":1,\"finishAppointCount\":0,\"signCount\":2,\"payCount\":1}}"
                : "{\"status\":\"success\",\"data\":[]}");
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void theCustomersCountsOpenTheCustomersOrderPages() throws Exception {
        Activity customer = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("userId", "U7").putExtra("userName", "张三").putExtra("type", 1)
                .putExtra("seeList", new java.util.ArrayList<>()));
        TextView treat = customer.findViewById(R.id.tv_treat_num);
        assertTrue(StartSupport.waitFor(() -> "待处理：4".equals(treat.getText().toString()), 10000));

        StartSupport.tap(customer.findViewById(R.id.rl_user_look));
        Intent pages = StartSupport.nextStarted();
        assertEquals(UserLookInfoActivity.class.getName(), pages.getComponent().getClassName());
        Activity orders = StartSupport.start(pages);
        assertEquals("4", ((TextView) orders.findViewById(R.id.tv_treat_num)).getText().toString());
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_sign_num)).getText().toString());
        assertTrue(StartSupport.waitFor(() -> server.calls.stream().anyMatch(c -> c.path.endsWith(AllOrdersLoader.PATH)), 10000));
        FormServer.Call asked = server.calls.stream().filter(c -> c.path.endsWith(AllOrdersLoader.PATH)).findFirst().get();
        assertEquals("U7", asked.form.get("uid"));
    }
}
