package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The whole-rent contract search lists what the server finds; a search's key goes into its history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ZZPayDealSearchActivityTest {
    private static final String SEARCH = "crm/interfaceTransfer/transfer";

    private LocalServer server;

    @Before
    public void giveTheContracts() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(SEARCH, JSON.parse("{\"contractList\":[{\"contractCode\":\"BJZZ001\",\"owner\":\"赵六\"},"
                + "{\"contractCode\":\"BJZZ002\",\"owner\":\"钱七\"}]}"));
    }

    @Test
    public void listsTheContractsFoundAndKeepsTheSearchedKey() throws Exception {
        ZZPayDealSearchActivity screen = (ZZPayDealSearchActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), ZZPayDealSearchActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("23", server.bodies(SEARCH).get(0).getString("interfaceId"));
        assertEquals("20", server.bodies(SEARCH).get(0).getString("pageSize"));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("BJZZ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == 2, 10000));
        assertEquals("BJZZ", server.bodies(SEARCH).get(1).getString("searchKey"));
        assertEquals("1", server.bodies(SEARCH).get(1).getString("pageNum"));
        assertTrue(StartSupport.waitFor(() -> DbManager.getInstance().getSearchKey(screen, UserPreferences.getUser_account(),
                DbManager.PAY_DEAL_SEARCH_TYPE).contains("BJZZ"), 10000));
    }

    @Test
    public void aHistoryKeyTappedAfterANextPageSearchesFromPageOne() throws Exception {
        ZZPayDealSearchActivity screen = (ZZPayDealSearchActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), ZZPayDealSearchActivity.class));
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("BJZZ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == 2 && DbManager.getInstance().getSearchKey(screen,
                UserPreferences.getUser_account(), DbManager.PAY_DEAL_SEARCH_TYPE).contains("BJZZ"), 10000));
        // the list's end asks for the next page, as the scroll listener does
        ZZPayDealSearchActivity.access$17900(screen);
        screen.searchOrderList("BJZZ");
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == 3, 10000));
        assertEquals("2", server.bodies(SEARCH).get(2).getString("pageNum"));

        screen.gethistorylist();
        ListView suggestions = screen.findViewById(R.id.mlv_suggestion);
        suggestions.performItemClick(null, 0, 0);
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == 4, 10000));
        assertEquals("BJZZ", server.bodies(SEARCH).get(3).getString("searchKey"));
        assertEquals("1", server.bodies(SEARCH).get(3).getString("pageNum"));
    }
}
