package com.gallera.housingaudit.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;

/**
 * The collect-house warnings' search: each search reloads the tabs' lists on screen with the house
 * source code searched, the second search too.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCollectHouseWarnActivityTest {
    private static final String TABS = "cqss/api/ctt/todo/new/dashboard/list/count";
    private static final String LIST = "cqss/api/ctt/todo/new/dashboard/list";

    @Test
    public void eachSearchLoadsTheListsOfTheHouseSearched() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABS, JSON.parseArray("[{\"state\":1,\"stateName\":\"待处理\"},{\"state\":2,\"stateName\":\"已处理\"}]"));
        server.data(LIST, JSON.parseArray("[{\"id\":1}]"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCollectHouseWarnActivity.class);
        intent.putExtra("showSearch", true);
        Activity screen = StartSupport.start(intent);
        EditText search = screen.findViewById(R.id.et_search_house_source_id);
        assertTrue(StartSupport.waitFor(() -> server.bodies(LIST).size() > 0, 10000));

        for (String code : new String[] {"H1001", "H2002"}) {
            int tabRequests = server.bodies(TABS).size();
            shadowOf(screen).setCurrentFocus(search);
            search.setText(code);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The tabs' answer comes, and what the screen loads after it.
            assertTrue(StartSupport.waitFor(() -> server.bodies(TABS).size() > tabRequests, 10000));
            StartSupport.settle();
            StartSupport.idle(1000);

            List<JSONObject> lists = server.bodies(LIST);
            assertEquals(code, lists.get(lists.size() - 1).getString("houseSourceCode"));
        }
    }
}
