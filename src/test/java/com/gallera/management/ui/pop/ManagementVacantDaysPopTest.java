package com.gallera.management.ui.pop;

import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search result's vacancy-days filter, reset with the other filters. */
@RunWith(RobolectricTestRunner.class)
public class ManagementVacantDaysPopTest {

    @Test
    public void resetWithNoVacancyRangesLeavesTheFilterOff() {
        ManagementVacantDaysPop pop = new ManagementVacantDaysPop(RuntimeEnvironment.getApplication());
        // the search conditions came with an empty vacancy list
        pop.setSortList(new ArrayList<>());

        pop.reset();

        assertFalse(pop.isCheck());
        JSONObject request = new JSONObject();
        pop.setRequestJson(request);
        assertFalse(request.containsKey("minVacancy"));
    }
}
