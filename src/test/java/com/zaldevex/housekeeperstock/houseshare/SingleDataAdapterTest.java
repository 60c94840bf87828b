package com.zaldevex.housekeeperstock.houseshare;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.zaldevex.housekeeperstock.model.HouseShareDataModel;
import com.zaldevex.housekeeperstock.model.SingleShareStatisticsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The row layout and its views are found by the numbers the code names (2131563750 and the
 * ButterKnife ids), through the app's compiled resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleDataAdapterTest {

    @Test
    public void rowShowsTitleAndCountsOnlyWhenThereIsData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleShareStatisticsModel full = new SingleShareStatisticsModel();
        full.title = "week";
        full.sharedData = new HouseShareDataModel();
        full.sharedData.shared = "3";
        full.sharedData.scan = "12";
        full.sharedData.call = "1";
        SingleShareStatisticsModel empty = new SingleShareStatisticsModel();
        empty.title = "month";
        SingleDataAdapter adapter = new SingleDataAdapter(activity, Arrays.asList(full, empty));
        FrameLayout parent = new FrameLayout(activity);

        SingleDataAdapter.MyViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("week", row.titleName.getText().toString());
        assertEquals("3", row.shareNum.getText().toString());
        assertEquals("12", row.scanNum.getText().toString());
        assertEquals("1", row.callNum.getText().toString());

        SingleDataAdapter.MyViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("month", second.titleName.getText().toString());
        assertEquals("", second.shareNum.getText().toString());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void aRecycledRowWithoutDataShowsNoCountsOfTheRowBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleShareStatisticsModel full = new SingleShareStatisticsModel();
        full.title = "week";
        full.sharedData = new HouseShareDataModel();
        full.sharedData.shared = "3";
        full.sharedData.scan = "12";
        full.sharedData.call = "1";
        SingleShareStatisticsModel empty = new SingleShareStatisticsModel();
        empty.title = "month";
        SingleDataAdapter adapter = new SingleDataAdapter(activity, Arrays.asList(full, empty));

        SingleDataAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("month", row.titleName.getText().toString());
        assertEquals("", row.shareNum.getText().toString());
        assertEquals("", row.scanNum.getText().toString());
        assertEquals("", row.callNum.getText().toString());
    }
}
