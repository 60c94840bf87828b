package com.gallera.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementMoreToolsFragment;
import com.gallera.management.keepermangerhome.KeeperMangerHomeFragment;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The keeper manager's home page: it asks which modules the user may see, and where the server
 * grants the tools module it shows the tool grid the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTestActivityTest {

    @Test
    public void homePageShowsTheServersToolGridWhereTheToolsModuleIsGranted() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("zo-mbs/api/getPermissionsModule", JSON.parseArray("[{\"moduleKey\":\"operateHomeManagerComponent\"}]"))
                .data("zo-mbs/api/module/operateHomeManagerComponent",
                        JSON.parseArray("[{\"title\":\"常用工具\",\"toolList\":[{\"code\":950099,\"text\":\"房源巡检\"}]}]"));
        FragmentActivity page = (FragmentActivity) StartSupport.start(
                new android.content.Intent(RuntimeEnvironment.getApplication(), HomeTestActivity.class));
        KeeperMangerHomeFragment home = (KeeperMangerHomeFragment) page.getSupportFragmentManager().getFragments().get(0);
        View tools = home.getView().findViewById(R.id.layout_tools_container);
        assertTrue(StartSupport.waitFor(() -> home.getChildFragmentManager()
                .findFragmentById(R.id.layout_tools_container) instanceof ManagementMoreToolsFragment, 10000));
        assertEquals(View.VISIBLE, tools.getVisibility());

        Fragment grid = home.getChildFragmentManager().findFragmentById(R.id.layout_tools_container);
        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(grid.getView()).contains("房源巡检"), 10000));
        assertTrue(StartSupport.viewTree(grid.getView()).contains("常用工具"));
    }
}
