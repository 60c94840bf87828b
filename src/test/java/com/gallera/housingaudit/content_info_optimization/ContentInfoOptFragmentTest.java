package com.gallera.housingaudit.content_info_optimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** A content optimisation tab lists its tasks a page at a time; the next page follows the first. */
@RunWith(RobolectricTestRunner.class)
public class ContentInfoOptFragmentTest {
    private static final String TASKS = "mediainfo/api/zo/tasks";

    /** The server's answer: a page of tasks numbered from the first, its cursor the last number. */
    private static JSONObject page(int first, int count) {
        JSONArray tasks = new JSONArray();
        for (int i = first; i < first + count; i++) {
            tasks.add(JSON.parseObject("{\"taskId\":\"T" + i + "\",\"taskName\":\"图片优化" + i + "\",\"statusName\":\"待处理\","
                    + "\"houseSourceCode\":\"H" + i + "\",\"isApproval\":1}"));
        }
        JSONObject data = new JSONObject();
        data.put("currentSize", count);
        data.put("maxId", first + count - 1);
        data.put("tasks", tasks);
        return data;
    }

    private static Object field(Object layout, String name) throws Exception {
        Field field = com.gallera.main.view.SwipeControlDataLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    @Test
    public void theNextPageIsAddedBelowTheFirst() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TASKS, page(1, 10));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentInfoOptFragment tab = ContentInfoOptFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_list_content_info);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));

        // what scrolling to the end of the list does
        server.data(TASKS, page(11, 3));
        ((com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2)
                field(tab.getView().findViewById(R.id.layout_refresh), "loadMoreListener")).loadMore();
        assertTrue(StartSupport.waitFor(() -> server.bodies(TASKS).size() == 2, 15000));
        assertEquals(10, server.bodies(TASKS).get(1).getIntValue("maxId"));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 13, 15000));
    }
}
