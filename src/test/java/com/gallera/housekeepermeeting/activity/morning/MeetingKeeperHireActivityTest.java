package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The keeper's customers (管家客源列表) filtered by the tabs of the keeper's summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingKeeperHireActivityTest {

    @Test
    public void theTappedFilterTabTakesTheIndicatorsColour() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("kirintor/orderNew/keeper/top", JSON.parseObject("{\"name\":\"张三\",\"fasterFilters\":["
                + "{\"code\":\"all\",\"name\":\"全部\",\"count\":3},{\"code\":\"new\",\"name\":\"新客\",\"count\":2}]}"));
        StartSupport.server().data("kirintor/orderNew/keeper/customers", JSON.parseObject("{\"list\":[]}"));
        MeetingKeeperHireActivity screen = (MeetingKeeperHireActivity) StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingKeeperHireActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.tl_faster_layout);
        assertTrue(StartSupport.waitFor(() -> tabs.getTabCount() == 2, 15000));

        StartSupport.tap(tabs.getTabAt(1).view);
        TextView all = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_keeper_filter_text);
        TextView fresh = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_keeper_filter_text);
        assertEquals(ContextCompat.getColor(screen, R.color.common_ff4e65), fresh.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.common_ff999999), all.getCurrentTextColor());
    }
}
