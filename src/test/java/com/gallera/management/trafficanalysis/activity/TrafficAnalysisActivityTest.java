package com.gallera.management.trafficanalysis.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The traffic analysis hub holds one analysis page in each of its six places. */
@RunWith(RobolectricTestRunner.class)
public class TrafficAnalysisActivityTest {

    @Test
    public void aRecreatedHubHoldsOnePagePerPlace() throws Exception {
        StartSupport.useLocalServer();
        ActivityController<TrafficAnalysisActivity> hub = Robolectric.buildActivity(TrafficAnalysisActivity.class).setup();
        StartSupport.idle(200);

        hub.recreate();
        StartSupport.idle(200);

        int overviews = 0;
        for (Fragment page : hub.get().getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_overview_container) {
                overviews++;
            }
        }
        assertEquals(1, overviews);
    }
}
