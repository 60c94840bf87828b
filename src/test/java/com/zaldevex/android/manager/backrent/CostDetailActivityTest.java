package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The check-out settlement (CostDetailActivity): its fee rows open their charges once the settlement has come. */
@RunWith(RobolectricTestRunner.class)
public class CostDetailActivityTest {
    private static final String SETTLEMENT = "crm/backRentHouseKeeper/getSettlementDetail";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** The server has no settlement for the order: tapping a fee row then asks for nothing and keeps the screen. */
    @Test
    public void feeRowsTappedWithoutASettlementDoNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CostDetailActivity.class).putExtra("cancelId", "B1");
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SETTLEMENT).isEmpty(), 10000));
        StartSupport.idle(300);

        StartSupport.tap(screen.findViewById(R.id.ll_cost_goods_detail));
        StartSupport.tap(screen.findViewById(R.id.ll_cost_life_detail));
        StartSupport.tap(screen.findViewById(R.id.ll_cost_other_detail));

        assertFalse(screen.isFinishing());
        assertTrue(server.bodies("crm/backRentHouseKeeper/getGoodsMoney").isEmpty());
        assertTrue(server.bodies("crm/backRentHouseKeeper/getExpensesMoney").isEmpty());
        assertTrue(server.bodies("crm/backRentHouseKeeper/getOtherPayInfo").isEmpty());
    }
}
