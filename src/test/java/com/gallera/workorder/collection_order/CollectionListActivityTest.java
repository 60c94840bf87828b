package com.gallera.workorder.collection_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
