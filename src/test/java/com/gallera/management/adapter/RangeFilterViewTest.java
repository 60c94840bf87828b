package com.gallera.management.adapter;

import static org.junit.Assert.assertEquals;

import com.gallera.management.model.SauronFilterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock list's range filter, reopened with the pick the user confirmed before. */
@RunWith(RobolectricTestRunner.class)
public class RangeFilterViewTest {

    @Test
    public void reopeningWithAnOpenEndedRowPickedKeepsThatRow() {
        RangeFilterView filter = new RangeFilterView(RuntimeEnvironment.getApplication());
        filter.setData(new ArrayList<>(Arrays.asList(condition("", "100", false), condition("100", "200", false))), "0", "10", "天");

        List<SauronFilterModel.ConditionsBean> picked = new ArrayList<>(Arrays.asList(condition("", "100", true), condition("100", "200", false)));
        filter.setCancelData(picked, "0", "10", false);

        // "100以下" has no minimum, as a tap on it gives
        assertEquals("null", filter.getMinValue());
        assertEquals("100", filter.getMaxValue());
    }

    private static SauronFilterModel.ConditionsBean condition(String min, String max, boolean checked) {
        SauronFilterModel.ConditionsBean condition = new SauronFilterModel.ConditionsBean();
        condition.setText(min.isEmpty() ? max + "以下" : min + "-" + max);
        condition.setMinValue(min);
        condition.setMaxValue(max);
        condition.setChecked(checked);
        return condition;
    }
}
