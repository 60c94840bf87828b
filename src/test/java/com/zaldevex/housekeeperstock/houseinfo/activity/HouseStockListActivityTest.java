package com.zaldevex.housekeeperstock.houseinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.SearchBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The held stock list asks for the overview, shows the types homeInfo.json gives (the off-shelf
 * type and a type the file lacks are dropped) and builds the first type's filter bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class HouseStockListActivityTest {
    private static void answer(String path, String json) {
        StartSupport.server().data("paladin/api/inv/" + path, JSON.parse(json));
    }

    @Test
    public void theListShowsTheOverviewsTypesAndTheFirstTypesFilters() throws Exception {
        StartSupport.useLocalServer();
        answer("aggregate/overview", "[{\"typeId\":1,\"typeName\":\"待出租\",\"count\":12},{\"typeId\":7,\"typeName\":\"已出租\",\"count\":30},"
                + "{\"typeId\":5,\"typeName\":\"下架\",\"count\":2},{\"typeId\":99,\"typeName\":\"其他\",\"count\":1}]");
        answer("aggregate/detail", "{\"statusTips\":\"\",\"detail\":[],\"link\":[]}");
        answer("house/list", "{\"totalCount\":0,\"houseList\":[]}");
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseStockListActivity.class));
        SearchBar bar = screen.findViewById(R.id.search_bar0);
        assertTrue(StartSupport.waitFor(() -> bar.getChildCount() > 0, 15000));

        RecyclerView types = screen.findViewById(R.id.tab_recycler_view);
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("已出租30", typeText(types, 1));
        assertEquals("位置 空置天数 维度 更多", titles(bar));
    }

    @Test
    public void aFirstPageWithoutAHouseListShowsTheEmptyRow() throws Exception {
        StartSupport.useLocalServer();
        answer("aggregate/overview", "[{\"typeId\":1,\"typeName\":\"待出租\",\"count\":0}]");
        answer("aggregate/detail", "{\"statusTips\":\"\",\"detail\":[],\"link\":[]}");
        answer("house/list", "{\"totalCount\":0}");
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseStockListActivity.class));
        View window = screen.getWindow().getDecorView();

        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(window).contains("text=\"当前无库存～\""), 15000));
    }

    @SuppressWarnings("unchecked")
    private static String typeText(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(androidx.constraintlayout.widget.R.id.text)).getText().toString();
    }

    /** The filter bar's titles, a space between each two. */
    static String titles(SearchBar bar) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i += 2) {
            out.append(i > 0 ? " " : "").append(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(0)).getText());
        }
        return out.toString();
    }
}
