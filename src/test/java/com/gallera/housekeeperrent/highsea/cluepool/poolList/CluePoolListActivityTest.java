package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.housekeeperrent.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A keeper's clue list: each follow-result tab shows the clues of that result only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CluePoolListActivityTest {

    private static final String LIST = "order/clue/pool/clue/list";

    @Test
    public void aTabWithNoCluesShowsAnEmptyList() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        UserPreferences.putStewardType("管家");
        try {
            StartSupport.server().data("order/clue/pool/keeper/statistics", JSON.parseObject(
                    "{\"followResults\":[{\"code\":\"0\",\"name\":\"待联系\",\"count\":1},{\"code\":\"1\",\"name\":\"已联系\",\"count\":0}]}"))
                    .data(LIST, JSON.parseObject("{\"total\":1,\"clueData\":[{\"userName\":\"李四\",\"userId\":\"U1\",\"clueUserCode\":\"C1\"}]}"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CluePoolListActivity.class)
                    .putExtra("name", "线索").putExtra("employCode", "K1");
            Activity screen = StartSupport.start(intent);
            RecyclerView clues = screen.findViewById(R.id.rv_clue_list);
            RecyclerView tabs = screen.findViewById(R.id.follow_result_rv);
            assertTrue(StartSupport.waitFor(() -> clues.getAdapter() != null && clues.getAdapter().getItemCount() == 1
                    && tabs.getAdapter().getItemCount() == 2, 15000));

            // The other tab's answer holds no clues.
            StartSupport.server().data(LIST, JSON.parseObject("{\"total\":0}"));
            int asked = StartSupport.server().bodies(LIST).size();
            StartSupport.tap(row(tabs, 1).findViewById(R.id.follow_result_tag));
            assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(LIST).size() > asked, 15000));
            StartSupport.idle(500);

            assertEquals("1", StartSupport.server().bodies(LIST).get(asked).getString("followResultCode"));
            assertEquals(0, clues.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
        } finally {
            UserPreferences.putStewardType("");
        }
    }

    /** The row the list's adapter makes and binds for this position. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
