package com.gallera.housekeeperstore.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperstore.activity.customersearch.StoreCustomerSearchActivity;
import com.gallera.housekeeperstore.databinding.StoreActivityHomeBinding;
import com.gallera.housekeeperstore.databinding.StoreLayoutHomeStoreManagementBinding;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store home shows the store's name and its three data tabs, each name over its value, from the server's portal answer;
 * its search image opens the customer search.
 */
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
        StoreActivityHomeBinding home = DataBindingUtil.findBinding(screen.findViewById(R.id.title_text));
        StoreLayoutHomeStoreManagementBinding data = home.storeManagementLayout;
        assertTrue(StartSupport.waitFor(() -> "一号店".contentEquals(home.titleText.getText()), 10000));

        assertEquals("客户数", data.storeNameText.getText().toString());
        assertEquals("12", data.storeCountText.getText().toString());
        assertEquals("带看数", data.storeStatusText.getText().toString());
        assertEquals("5", data.storeRevenueText.getText().toString());
        assertEquals("签约数", data.storeManagerText.getText().toString());
        assertEquals("2", data.storeActionText.getText().toString());
    }

    @Test
    public void theSearchImageOpensTheCustomerSearch() throws Exception {
        StartSupport.useLocalServer();

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class));
        StoreActivityHomeBinding home = DataBindingUtil.findBinding(screen.findViewById(R.id.title_text));
        StartSupport.tap(home.imageThree);

        Intent next = StartSupport.nextStarted();
        assertNotNull(next);
        assertEquals(StoreCustomerSearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
