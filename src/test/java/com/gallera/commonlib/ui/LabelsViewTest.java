package com.gallera.commonlib.ui;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ranking screen's tab labels after the tabs come again, fewer than before. */
@RunWith(RobolectricTestRunner.class)
public class LabelsViewTest {

    @Test
    public void aTapAfterTheTabsShrankSelectsTheTappedTab() {
        LabelsView labels = new LabelsView(RuntimeEnvironment.getApplication());
        labels.setLabels(Arrays.asList("出房量", "出房目标达成率", "收房量"));
        labels.setSelectPosition(2);
        labels.setLabels(Arrays.asList("出房量", "出房目标达成率"));

        LinearLayout row = (LinearLayout) labels.getChildAt(0);
        row.getChildAt(1).performClick();

        assertEquals(1, labels.getCurrentSelect());
    }
}
