package com.gallera.housekeeperstore.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store home shows the store's name and its three data tabs, each name over its value, from the server's portal answer. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeActivityTest {

    @Test
    public void theStoreDataTabsShowTheServersNamesAndValues() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("yz-radar/yzo2o-superstore-zo-restful/store/portal", JSONObject.parseObject(
                "{\"storeName\":\"一号店\",\"storeData\":{\"firstTabName\":\"客户数\",\"firstTabValue\":\"12\","
                        + "\"secondTabName\":\"带看数\",\"secondTabValue\":\"5\",\"thirdTabName\":\"签约数\",\"thirdTabValue\":\"2\"},"
                        + "\"customerMng\":{\"visit\":\"3\",\"dispatch\":\"\"}}"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class));
        TextView firstValue = screen.findViewById(R.id.store_count_text);
        assertTrue(StartSupport.waitFor(() -> "12".contentEquals(firstValue.getText()), 10000));

        assertEquals("客户数", text(screen, R.id.store_name_text));
        assertEquals("带看数", text(screen, R.id.store_status_text));
        assertEquals("5", text(screen, R.id.store_revenue_text));
        assertEquals("签约数", text(screen, R.id.store_manager_text));
        assertEquals("2", text(screen, R.id.store_action_text));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
