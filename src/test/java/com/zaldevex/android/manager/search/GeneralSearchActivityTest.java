package com.zaldevex.android.manager.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The general search: a keyword from the search box goes to the keeper search with the type the
 * menus gave, each non-empty section of the answer shows with its count, and an answer with no
 * section shows the no-data text in place of the last results.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSearchActivityTest {
    private static final String MENUS = "sso/api/menus";
    private static final String SEARCH = "mbs/api/search/keeperSearch";

    @Test
    public void aSearchFromTheBoxShowsTheServersSections() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        // One answer serves the top menu and both of its sub-menus.
        server.data(MENUS, JSON.parseArray("[{\"id\":\"T1\",\"_dispPlace\":\"搜索分类\",\"title\":\"全部\",\"url\":\"00001\"},"
                + "{\"id\":\"R1\",\"_dispPlace\":\"搜索范围\",\"title\":\"线索\",\"url\":\"clew\"}]"));
        server.data(SEARCH, JSON.parseObject("{\"clew\":{\"cell\":\"clew\",\"cellName\":\"线索\",\"dataCount\":5,"
                + "\"dataList\":[{\"clewId\":1,\"clewStatus\":\"0\",\"ownerName\":\"王五\",\"address\":\"望京西园\"}]}}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), GeneralSearchActivity.class));
        TextView type = screen.findViewById(R.id.tv_search_type);
        assertTrue(StartSupport.waitFor(() -> "全部".contentEquals(type.getText()), 15000));

        EditText box = screen.findViewById(R.id.et_search_key);
        box.setText("王 五");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SEARCH).isEmpty(), 15000));
        List<JSONObject> asked = server.bodies(SEARCH);
        JSONObject body = asked.get(asked.size() - 1);
        assertEquals("王五", body.getString("content"));
        assertEquals("00001", body.getString("searchType"));
        LinearLayout sections = screen.findViewById(R.id.search_content_lin);
        assertTrue(StartSupport.waitFor(() -> sections.getChildCount() == 1, 15000));
        String shown = StartSupport.viewTree(sections);
        assertTrue(shown, shown.contains("线索（5）"));
        assertEquals(View.GONE, screen.findViewById(R.id.no_data).getVisibility());

        server.data(SEARCH, new JSONObject());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 15000));
        assertEquals(0, sections.getChildCount());
    }
}
