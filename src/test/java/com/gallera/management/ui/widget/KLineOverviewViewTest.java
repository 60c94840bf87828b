package com.gallera.management.ui.widget;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallera.management.R;
import com.gallera.management.model.KnIndicatorListModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The K-line overview card, filled from the indicator list the server sends. */
@RunWith(RobolectricTestRunner.class)
public class KLineOverviewViewTest {

    @Test
    public void aModelWithNoTabsShowsItsTitleAndNoTabs() {
        KLineOverviewView card = new KLineOverviewView(RuntimeEnvironment.getApplication());
        KnIndicatorListModel model = new KnIndicatorListModel();
        model.title = "权重";
        model.updateTime = "2023-08-22 04:02:27";
        model.data = new ArrayList<>();

        card.setData(model);

        assertEquals("权重", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, ((RadioGroup) card.findViewById(R.id.rg_tab)).getChildCount());
    }
}
