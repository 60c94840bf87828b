package com.zaldevex.housekeeperstock.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.zaldevex.housekeeperstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterPopupWindowTest {

    @Test
    public void confirmWithNoNearbyBuildingsReportsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterPopupWindow popup = new FilterPopupWindow(activity);
        List<String> reported = new ArrayList<>();
        popup.setOnNearbyClickListener((id, title) -> reported.add(id + "|" + title));
        popup.setNearbyBuilding(new ArrayList<>());

        popup.getContentView().findViewById(R.id.tv_confirm).performClick();

        assertEquals(1, reported.size());
        assertEquals("|", reported.get(0));
    }
}
