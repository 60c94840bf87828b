package com.zaldevex.android.manager.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperownerreport.chart.ZaldevexBarChart;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel.ProductListBean.CompanyListBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The market coverage chart shows the first house type's counts, and a pick in the type popup shows that type's. */
@RunWith(RobolectricTestRunner.class)
public class HireToolBoxFragmentTest {

    @Test
    public void aPickedHouseTypeShowsItsMarketCoverage() throws Exception {
        StartSupport.useLocalServer();
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HireToolBoxFragment fragment = HireToolBoxFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        HashMap<String, List<CompanyListBean>> map = new HashMap<>();
        map.put("一居", Arrays.asList(company(1), company(2)));
        map.put("二居", Arrays.asList(company(5), company(7)));
        fragment.setChartBarData(Arrays.asList("一居", "二居"), map);
        ZaldevexBarChart chart = fragment.getView().findViewById(R.id.barChart);
        TextView label = fragment.getView().findViewById(R.id.barLabelText);
        assertEquals("一居", label.getText().toString());
        assertEquals(3f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        fragment.barPopup = new android.widget.PopupWindow(host);
        new BarLabelItemClickListener(fragment).onItemClick(null, null, 1, 1);

        assertEquals("二居", label.getText().toString());
        assertEquals(12f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    /** The type popup, closed by a tap outside and opened again after new data came, lists the new types. */
    @Test
    public void theReopenedHouseTypePopupListsTheNewTypes() throws Exception {
        StartSupport.useLocalServer();
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HireToolBoxFragment fragment = HireToolBoxFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        HashMap<String, List<CompanyListBean>> map = new HashMap<>();
        map.put("一居", Arrays.asList(company(1), company(2)));
        map.put("三居", Arrays.asList(company(3), company(4)));
        fragment.setChartBarData(Arrays.asList("一居", "二居"), map);
        TextView label = fragment.getView().findViewById(R.id.barLabelText);
        StartSupport.tap(label);
        assertTrue(fragment.barPopup.isShowing());
        // what a tap outside the popup does
        fragment.barPopup.dismiss();

        fragment.setChartBarData(Arrays.asList("三居"), map);
        StartSupport.tap(label);

        assertTrue(fragment.barPopup.isShowing());
        ListView shown = fragment.barPopup.getContentView().findViewById(R.id.listView);
        assertEquals(1, shown.getAdapter().getCount());
        assertEquals("三居", shown.getAdapter().getItem(0));
    }

    /** A company with the same count in each of the six months the chart shows. */
    private static CompanyListBean company(double count) {
        List<CompanyListBean.CountListBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CompanyListBean.CountListBean month = new CompanyListBean.CountListBean();
            month.setDate("2026-0" + (i + 1));
            month.setCount(count);
            list.add(month);
        }
        CompanyListBean company = new CompanyListBean();
        company.setCountList(list);
        return company;
    }
}
