package com.gallera.management.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.gallera.management.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The second table title bar, as the rent detail and forecast cards make it. */
@RunWith(RobolectricTestRunner.class)
public class TableTitleBar2ViewTest {

    @Test
    public void aSearchListenerShowsTheSearchLabelAndHearsItsTap() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        TableTitleBar2View bar = new TableTitleBar2View(controller.get());
        controller.get().setContentView(bar);
        int[] searches = new int[1];

        bar.setSearchClickListener(() -> searches[0]++);
        View search = bar.findViewById(R.id.tv_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        StartSupport.tap(search);

        assertEquals(1, searches[0]);
        controller.pause().stop().destroy();
    }
}
