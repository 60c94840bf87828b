package com.gallera.workorder.collection_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.houseinfo.ui.RangeBar;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The collection work orders open by their route on the three collection pages. */
@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest {

    @Test
    public void routeOpensTheListWithItsThreeCollectionPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://workorder/CollectionListActivity"));
        Intent started = StartSupport.nextStarted();
        assertEquals(CollectionListActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = StartSupport.start(started);
        StartSupport.idle(300);

        TabLayout tabs = screen.findViewById(2131372204);
        assertEquals(3, tabs.getTabCount());
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("房租催收") && shown.contains("客解催收") && shown.contains("生活费用催收"));
    }

    @Test
    public void resetOnTheOverdueTabWorksWithoutTheServersOverdueDays() throws Exception {
        // The local server has no overdue-day options, so the screen keeps its own.
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class));
        StartSupport.idle(300);

        StartSupport.tap(screen.findViewById(2131369696));
        assertEquals(View.VISIBLE, screen.findViewById(2131367298).getVisibility());
        StartSupport.tap(screen.findViewById(2131377768));

        assertEquals(View.GONE, screen.findViewById(2131367298).getVisibility());
        assertEquals("逾期天数", ((TextView) screen.findViewById(2131374128)).getText().toString());
    }

    @Test
    public void theSliderAmountRangeGoesWithTheNextPage() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class));
        StartSupport.idle(300);

        // 500 to 1000 yuan on the slider (ticks of 100), confirmed, then the living-cost page.
        StartSupport.tap(screen.findViewById(2131370087));
        ((RangeBar) screen.findViewById(2131369135)).setThumbIndices(5, 10);
        StartSupport.tap(screen.findViewById(2131373615));
        ((ViewPager) screen.findViewById(2131380548)).setCurrentItem(2);

        assertTrue(StartSupport.waitFor(() -> lifePageRequests().size() == 2, 10000));
        JSONObject swiped = lifePageRequests().get(1);
        assertEquals(Integer.valueOf(500), swiped.getInteger("amountS"));
        assertEquals(Integer.valueOf(1000), swiped.getInteger("amountE"));
    }

    private static List<JSONObject> lifePageRequests() {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject body : StartSupport.server().bodies("urge/appapi/follow/ngetFollowList")) {
            if (Integer.valueOf(50).equals(body.getInteger("dataSource"))) {
                found.add(body);
            }
        }
        return found;
    }
}
