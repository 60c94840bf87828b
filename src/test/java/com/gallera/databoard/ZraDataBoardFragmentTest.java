package com.gallera.databoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.gallera.login.model.MbsLoginBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The ZRA data board shows its month and day tabs (本月/自定义, 今日/本月/自定义) above its boards. */
@RunWith(RobolectricTestRunner.class)
public class ZraDataBoardFragmentTest {

    @Test
    public void theBoardsShowTheirTabs() throws Exception {
        StartSupport.useLocalServer();
        // what a ZRA login keeps: its answer, with the user's project
        UserPreferences.putMenuData(JSON.parseObject("{\"projectInfoList\":[{\"fid\":\"P001\",\"name\":\"望京公寓\"}]}", MbsLoginBean.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZraDataBoardFragment board = ZraDataBoardFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();

        RecyclerView months = board.getView().findViewById(R.id.rv_operating_tab_list);
        RecyclerView days = board.getView().findViewById(R.id.rv_business_tab_list);
        assertTrue(StartSupport.waitFor(() -> months.getChildCount() == 2 && days.getChildCount() == 3, 5000));
        assertTrue(StartSupport.viewTree(months).contains("自定义"));
        assertTrue(StartSupport.viewTree(days).contains("今日"));
    }

    @Test
    public void theBoardsShowTheirTabsWithoutStoredMenuData() throws Exception {
        StartSupport.useLocalServer();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZraDataBoardFragment board = ZraDataBoardFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();

        RecyclerView months = board.getView().findViewById(R.id.rv_operating_tab_list);
        assertTrue(StartSupport.waitFor(() -> months.getChildCount() == 2, 5000));
    }

    @Test
    public void theNewSignDetailOpensForTheOneProjectPicked() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putMenuData(JSON.parseObject("{\"projectInfoList\":[{\"fid\":\"P001\",\"name\":\"望京公寓\"}]}", MbsLoginBean.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZraDataBoardFragment board = ZraDataBoardFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();

        // the project picker's answer: one project
        ZraProjectCommitOptionBean picked = new ZraProjectCommitOptionBean();
        picked.setValue("P002");
        picked.setText("国贸公寓");
        List<ZraProjectCommitOptionBean> projects = new ArrayList<>();
        projects.add(picked);
        board.refreshDataBoard(projects);

        StartSupport.tap(board.getView().findViewById(R.id.tv_view_team_button));
        Intent detail = StartSupport.nextStarted();
        assertEquals(ZraNewSignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P002", detail.getStringExtra("projectFid"));
        assertEquals("国贸公寓", detail.getStringExtra("projectName"));
    }
}
