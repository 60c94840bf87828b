package com.calbero.live.livelist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calbero.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live list shows its title and the two list tabs, the agents' lives and the mini program lives. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Test
    public void showsTitleAndBothListTabs() {
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        assertEquals("直播列表", ((TextView) activity.findViewById(R.id.basetitle_center_txt_reformct)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs_live_video);
        assertEquals(2, tabs.getTabCount());
        assertEquals("示例客直播", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小程序直播", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).getText().toString());
    }
}
