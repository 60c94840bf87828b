package com.gallera.main.zra.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A daily inspection card, in the row layout ZraDailyInspectionPresenter gives it, greys only a
 * timed-out task's status.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraDailyInspectionCardAdapterTest {

    @Test
    public void aRowReusedForAnotherStatusLosesTheTimedOutGrey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZraDailyInspectionCardAdapter adapter = new ZraDailyInspectionCardAdapter(R.layout.mz_item_check_daily_inspection_card);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(card("超时关闭"), card("待质检"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        TextView status = row.getView(R.id.tv_task_status);
        int layoutColor = status.getCurrentTextColor();

        adapter.onBindViewHolder(row, 0);
        assertEquals(Color.parseColor("#6d7278"), status.getCurrentTextColor());
        adapter.onBindViewHolder(row, 1);

        assertEquals("待质检", status.getText().toString());
        assertEquals(layoutColor, status.getCurrentTextColor());
    }

    private static ZraDailyInspectionCardBean.RowsBean card(String status) {
        ZraDailyInspectionCardBean.RowsBean card = new ZraDailyInspectionCardBean.RowsBean();
        card.setTitle("3-1-302");
        card.setCheckStatusName(status);
        return card;
    }
}
