package com.gallera.housingaudit.evaluate.invite_evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housingaudit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invitation list of a scene shows the server's rows, and a pull to refresh shows them anew. */
@RunWith(RobolectricTestRunner.class)
public class InviteEvaluateListActivityTest {

    private static final String SCENES = "evaluatebiz/evaluate/query/scene/toolBox";
    private static final String LIST = "evaluatebiz/evaluate/order/pageQueryByUser";

    @Test
    public void aPullToRefreshThatFindsNoInvitationsLeavesNoOldRow() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(SCENES, JSON.parseArray("[{\"sceneName\":\"带看\",\"sceneCode\":\"LOOK\"}]"))
                .data(LIST, JSON.parseObject("{\"pageNum\":1,\"total\":1,\"list\":[{\"customerName\":\"王先生\","
                        + "\"address\":\"朝阳1号\",\"bizCode\":\"B1001\",\"endTime\":\"2024-05-01\"}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), InviteEvaluateListActivity.class));
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.recyclerView) != null, 15000));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(StartSupport.waitFor(() -> shows(list, "王先生"), 15000));

        // the invitation was handled meanwhile: the scene has none left
        server.data(LIST, JSON.parseObject("{\"pageNum\":1,\"total\":0,\"list\":[]}"));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(StartSupport.waitFor(() -> server.bodies(LIST).size() == 2, 15000));
        StartSupport.idle(500);

        assertEquals(1, server.bodies(LIST).get(1).getIntValue("pageNum"));
        assertFalse("the handled invitation is still listed", shows(list, "王先生"));
    }

    private static boolean shows(RecyclerView list, String customer) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_customer_name);
            if (name != null && customer.equals(((TextView) name).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
