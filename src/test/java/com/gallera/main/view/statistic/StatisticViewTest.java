package com.gallera.main.view.statistic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.WaitingEventStatisticsModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The to-do statistics card takes an answer with no columns and keeps its table as it was. */
@RunWith(RobolectricTestRunner.class)
public class StatisticViewTest {

    @Test
    public void anAnswerWithNoColumnsLeavesTheTable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.main_waiting_event_fragment, null);
        StatisticView card = page.findViewById(R.id.order_statistic);
        WaitingEventStatisticsModel model = new WaitingEventStatisticsModel();
        model.setKeeperType(new ArrayList<>());
        model.setStatistics(new ArrayList<>());
        model.setTh(new ArrayList<>());
        model.setList(new ArrayList<>());

        card.setData(model);

        RecyclerView table = card.findViewById(R.id.rv_statistic_table_item_data);
        assertEquals(6, ((GridLayoutManager) table.getLayoutManager()).getSpanCount());
    }
}
