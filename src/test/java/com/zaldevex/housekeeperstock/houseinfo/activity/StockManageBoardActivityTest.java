package com.zaldevex.housekeeperstock.houseinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;

import java.lang.reflect.Field;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stock board of a keeper with the board's authority shows the organisation and the modules
 * the server answers, and the inventory module's figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class StockManageBoardActivityTest {
    private static final String ROOT = "inv-ultraman/api/inv/";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    @Test
    public void authorisedKeeperSeesTheModulesAndTheInventoryFigures() throws Exception {
        server.data(ROOT + "authority/route", JSON.parseObject("{\"boardAuthority\":true}"))
                .data(ROOT + "board/module", JSON.parseObject("{\"organizationName\":\"北京大区\","
                        + "\"aroundModuleList\":[{\"moduleCode\":\"inventoryIndex\",\"moduleName\":\"库存数据\"}],\"fluctuateModuleList\":[]}"))
                .data(ROOT + "board/inventory/index", JSON.parseObject("{\"tipTitle\":\"\",\"tipList\":[],"
                        + "\"indexList\":[{\"indexName\":\"待出租\",\"indexValue\":\"12\",\"indexUnit\":\"间\"},"
                        + "{\"indexName\":\"空置\",\"indexValue\":\"3\",\"indexUnit\":\"间\"}]}"));
        Activity board = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), StockManageBoardActivity.class));
        RecyclerView inventory = board.findViewById(R.id.rv_stock_data_inventory);
        assertTrue(StartSupport.waitFor(() -> inventory.getAdapter() != null && inventory.getAdapter().getItemCount() == 2, 15000));

        assertEquals(View.VISIBLE, board.findViewById(R.id.scrollView).getVisibility());
        assertEquals("北京大区", ((TextView) board.findViewById(R.id.tv_org)).getText().toString());
        assertEquals("库存数据", ((TextView) board.findViewById(R.id.tv_stock_data_title)).getText().toString());
        assertEquals(View.VISIBLE, board.findViewById(R.id.layout_stock_data).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.layout_manage_data).getVisibility());
    }

    @Test
    public void businessFiguresWithoutACompareColourShowBesideTheInventory() throws Exception {
        server.data(ROOT + "authority/route", JSON.parseObject("{\"boardAuthority\":true}"))
                .data(ROOT + "board/module", JSON.parseObject("{\"organizationName\":\"北京大区\",\"aroundModuleList\":["
                        + "{\"moduleCode\":\"inventoryIndex\",\"moduleName\":\"库存数据\"},"
                        + "{\"moduleCode\":\"businessIndex\",\"moduleName\":\"经营数据\"},"
                        + "{\"moduleCode\":\"trendIndex\",\"moduleName\":\"趋势\"}],\"fluctuateModuleList\":[]}"))
                .data(ROOT + "board/inventory/index", JSON.parseObject("{\"indexList\":[]}"))
                .data(ROOT + "board/business/index", JSON.parseObject("{\"waitRentCheckInRate\":\"80\",\"waitRentCheckInRateValue\":80,"
                        + "\"waitRentCheckInRank\":3,\"rankTotalCount\":120,\"indexList\":[]}"));
        Activity board = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), StockManageBoardActivity.class));
        TextView total = board.findViewById(R.id.tv_manage_data_rate_total);
        assertTrue(StartSupport.waitFor(() -> "/120".contentEquals(total.getText()), 15000));

        assertEquals(View.VISIBLE, board.findViewById(R.id.layout_stock_data).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.layout_manage_data).getVisibility());
    }
}
