package com.norrilio.keeper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.norrilio.model.AchievementMainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rate row's grid puts two blank cells after its first cell, so the first cell stands alone on
 * its row of three; binding the row again (after a scroll or a refresh) must not add more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeeperMainDetailAdapterTest {

    @Test
    public void rebindingTheRateRowKeepsTwoBlankCells() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AchievementMainModel.DetailItem> cells = new ArrayList<>();
        for (String name : new String[]{"达成率", "目标", "完成"}) {
            AchievementMainModel.DetailItem cell = new AchievementMainModel.DetailItem();
            cell.setName(name);
            cell.setValue("80%");
            cells.add(cell);
        }
        AchievementMainModel.ItemListModel rate = new AchievementMainModel.ItemListModel();
        rate.setTitle("绩效收房达成率");
        rate.setItemList(cells);
        KeeperMainDetailAdapter adapter = new KeeperMainDetailAdapter(activity, new ArrayList<>(Collections.singletonList(rate)));
        FrameLayout parent = new FrameLayout(activity);

        KeeperMainDetailAdapter.DetailViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(5, row.itemsList.getAdapter().getItemCount());
        adapter.onBindViewHolder(row, 0);
        assertEquals(5, row.itemsList.getAdapter().getItemCount());
        assertEquals(3, rate.getItemList().size());
    }
}
