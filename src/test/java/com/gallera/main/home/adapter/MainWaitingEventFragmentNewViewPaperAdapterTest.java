package com.gallera.main.home.adapter;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.gallera.main.model.TodoGuideGuidetabResp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Two guide tabs of the to-do pager each show their own tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWaitingEventFragmentNewViewPaperAdapterTest {

    @Test
    public void twoGuideTabsKeepTheirOwnTabCodes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainWaitingEventFragmentNewViewPaperAdapter adapter = new MainWaitingEventFragmentNewViewPaperAdapter(activity.getSupportFragmentManager());
        adapter.setTitleList(Arrays.asList(guideTab("A"), guideTab("B")));
        assertEquals("A", adapter.getItem(0).getArguments().getString("tabCode"));
        assertEquals("B", adapter.getItem(1).getArguments().getString("tabCode"));
    }

    private static TodoGuideGuidetabResp.TGGR_Bean guideTab(String code) {
        TodoGuideGuidetabResp.TGGR_Bean tab = new TodoGuideGuidetabResp.TGGR_Bean();
        tab.setTabType("GUIDE");
        tab.setTabCode(code);
        tab.setTabName(code);
        return tab;
    }
}
