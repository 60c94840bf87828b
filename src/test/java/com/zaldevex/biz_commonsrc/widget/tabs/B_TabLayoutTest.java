package com.zaldevex.biz_commonsrc.widget.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab list takes new tabs as often as it is given them, and style 3 has a row layout. */
@RunWith(RobolectricTestRunner.class)
public class B_TabLayoutTest {

    @Test
    public void tabListCanBeSetAgainWithoutTouchingTheCallersLists() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        B_TabLayout tabLayout = new B_TabLayout(activity);
        List<Object> first = new ArrayList<>(Arrays.asList("全部", "待签约"));
        tabLayout.setTabList(first);
        tabLayout.setTabList(Arrays.asList("已签约"));
        tabLayout.setTabList(Arrays.asList("已解约", "已退租"));

        RecyclerView list = (RecyclerView) tabLayout.getChildAt(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("全部", "待签约"), first);
    }

    @Test
    public void styleThreeWithoutItemResourceShowsTheDefaultTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabAdapter adapter = new TabAdapter();
        adapter.setTabItemStyle(3);
        TabAdapter.TabViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        assertNotNull(holder.getTvTabItem());
    }
}
