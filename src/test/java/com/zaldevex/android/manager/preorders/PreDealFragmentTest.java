package com.zaldevex.android.manager.preorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pre-deal pages show the keeper's booking orders of their state, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class PreDealFragmentTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "2".equals(call.form.get("status"))
                ? "{\"status\":\"success\",\"data\":[{\"userName\":\"张三\",\"orderCode\":\"YD001\"},{\"userName\":\"李四\",\"orderCode\":\"YD002\"}]}"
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
    public void theSecondPageListsTheOrdersOfItsState() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreDealFragment fragment = new PreDealFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(fragment.getView()).contains("李四"), 10000));
        assertTrue(StartSupport.viewTree(fragment.getView()).contains("YD001"));
        // the pages that load at once ask for their own state, for the keeper, from page 1
        FormServer.Call second = server.calls.stream().filter(c -> "2".equals(c.form.get("status"))).findFirst().get();
        assertEquals("/" + PredealRefreshListener.PATH, second.path);
        assertEquals("1", second.form.get("page"));
    }
}
