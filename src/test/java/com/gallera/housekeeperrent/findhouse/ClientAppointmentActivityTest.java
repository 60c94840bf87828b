package com.gallera.housekeeperrent.findhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * A client's appointments: the list pages on as it is scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientAppointmentActivityTest {
    private static final String RESERVES = "order/reserve/list";

    @Test
    public void aLaterPageWithNoBodyKeepsTheLoadedRows() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RESERVES, JSON.parseObject("{\"pageNum\":1,\"pageSize\":2,\"total\":4,\"result\":[{},{}]}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientAppointmentActivity.class)
                .putExtra("userId", "U1").putExtra("keeperId", "K1");
        Activity screen = StartSupport.start(intent);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.getChildCount() > 0, 15000));

        server.data(RESERVES, null);
        list.scrollToPosition(1);
        StartSupport.idle(200);
        // the scroll stops with the last row on screen
        Method scrollStopped = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        scrollStopped.setAccessible(true);
        scrollStopped.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(StartSupport.waitFor(() -> server.bodies(RESERVES).size() == 2, 15000));
        StartSupport.idle(500);
        assertEquals(2, server.bodies(RESERVES).get(1).getIntValue("pageNum"));
        assertEquals(2, list.getAdapter().getItemCount());
        screen.finish();
    }
}
