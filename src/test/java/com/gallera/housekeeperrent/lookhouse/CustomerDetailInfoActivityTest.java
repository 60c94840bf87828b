package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The customer detail screen's viewing card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CustomerDetailInfoActivityTest {

    private static final String ORDER = "order/houseWatchOrder/getLastestHouseOrderDetail";

    @Test
    public void aFinishedOrderWithoutHouseDetailShowsItsViewing() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ORDER, JSON.parseObject(
                "{\"finalStateOrder\":{\"appointInfo\":{\"mainOrderNum\":\"O1\",\"appointShowType\":\"appoint\",\"appointTime\":\"2024-05-01 10:00\"}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailInfoActivity.class)
                .putExtra("userId", "U1").putExtra("keeperId", "K1").putExtra("relationCode", "R1");
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies(ORDER).isEmpty(), 15000));
        StartSupport.idle(500);

        View card = lookHouseCard(screen.findViewById(R.id.rv_main));

        assertEquals("2024-05-01 10:00", ((TextView) card.findViewById(R.id.tv_see_time)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.subrecycler_room).getVisibility());
    }

    /** The viewing card (view type 5 of its module), made and bound as the list would. */
    @SuppressWarnings("unchecked")
    private static View lookHouseCard(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int type = adapter.getItemViewType(position);
            if (type % (1 << 16) == 5) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, type);
                adapter.bindViewHolder(holder, position);
                return holder.itemView;
            }
        }
        throw new AssertionError("no viewing card in the list");
    }
}
