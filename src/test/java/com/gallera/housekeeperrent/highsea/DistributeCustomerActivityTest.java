package com.gallera.housekeeperrent.highsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Handing a pool's customer to a keeper: the keeper picked in the list is the one submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class DistributeCustomerActivityTest {

    @Test
    public void submittingSendsThePickedKeeper() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("order/keeper/getAllotKeeperList",
                JSON.parseArray("[{\"keeperId\":\"K1\",\"keeperName\":\"王五\"},{\"keeperId\":\"K2\",\"keeperName\":\"赵六\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeCustomerActivity.class)
                .putExtra("poolUserId", "P1").putExtra("groupCode", "G1");
        Activity screen = StartSupport.start(intent);
        RecyclerView list = screen.findViewById(R.id.customer_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));
        // laid out, so its rows exist to be tapped
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        StartSupport.tap(list.getChildAt(1).findViewById(R.id.customer_name_view));
        StartSupport.tap(screen.findViewById(R.id.ok_view));
        StartSupport.waitFor(() -> !StartSupport.server().bodies("order/userpool/keeper/grab").isEmpty(), 15000);

        List<JSONObject> sent = StartSupport.server().bodies("order/userpool/keeper/grab");
        assertEquals(1, sent.size());
        assertEquals("K2", sent.get(0).getString("keeperId"));
    }
}
