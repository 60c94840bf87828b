package com.zaldevex.housekeeperstock.houseinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
 * Publishing a house's reward: a task the server gives no coin limits is published with the
 * selling point, and the header's back area closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class PublishRewardActivityTest {
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data("azeroth/task/reward/config", JSON.parseObject("{\"personCoin\":\"100\",\"taskItems\":[{\"taskName\":\"带看\","
                + "\"taskType\":\"takeWatch\",\"singleTaskRewardCoin\":0,\"maxCompleteNum\":3,\"highestCoin\":\"\",\"lowestCoin\":\"\"}]}"));
    }

    @Test
    public void aTaskWithoutCoinLimitsIsPublished() throws Exception {
        server.data("azeroth/task/order/create", JSON.parseObject("{}"));
        Activity screen = start();
        RecyclerView tasks = screen.findViewById(R.id.rv_task);
        assertTrue(StartSupport.waitFor(() -> tasks.getAdapter().getItemCount() == 1, 15000));
        ((EditText) screen.findViewById(R.id.et_input)).setText("采光好");

        StartSupport.tap(screen.findViewById(R.id.tv_publish));

        assertTrue(StartSupport.waitFor(() -> server.bodies("azeroth/task/order/create").size() == 1, 15000));
        assertEquals("H1001", server.bodies("azeroth/task/order/create").get(0).getString("houseCode"));
    }

    @Test
    public void theHeadersBackAreaClosesThePage() throws Exception {
        Activity screen = start();
        StartSupport.tap(screen.findViewById(R.id.layout_back));
        assertTrue(screen.isFinishing());
    }

    private static Activity start() throws Exception {
        return StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), PublishRewardActivity.class)
                .putExtra("houseSourceCode", "H1001"));
    }
}
