package com.zaldevex.android.manager.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The order search: a searched key goes back to the caller and into this search type's history,
 * which the next visit lists and the clear link empties.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static final int ORDER_SEARCH = 3;
    private static final int OWNER_SEARCH = 2;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        UserPreferences.setUser_account("13800000000");
        DbManager.getInstance().clearSearchHistory(context, "13800000000", ORDER_SEARCH);
    }

    @Test
    public void searchedKeyIsReturnedAndKeptInHistoryUntilCleared() {
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.common_title_search_input)).setText("BJ-2024-001");
        search.findViewById(R.id.common_title_search_button).performClick();
        assertEquals(1028, shadowOf(search).getResultCode());
        assertEquals("BJ-2024-001", shadowOf(search).getResultIntent().getStringExtra("SEARCH"));

        SearchActivity again = open();
        ListView history = again.findViewById(R.id.listView);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals(View.VISIBLE, history.getVisibility());

        again.findViewById(R.id.tv_cleanData).performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void historyKeepsOneRowPerKeyAndAtMostTen() {
        DbManager db = DbManager.getInstance();
        db.addSearchHistory(context, "13800000000", "BJ-1", ORDER_SEARCH);
        db.addSearchHistory(context, "13800000000", "BJ-1", ORDER_SEARCH);
        db.addSearchHistory(context, "13800000000", "BJ-1", ORDER_SEARCH + 1);
        assertEquals(List.of("BJ-1"), db.getSearchKey(context, "13800000000", ORDER_SEARCH));

        for (int i = 2; i <= 12; i++) {
            db.addSearchHistory(context, "13800000000", "BJ-" + i, ORDER_SEARCH);
        }
        List<String> keys = db.getSearchKey(context, "13800000000", ORDER_SEARCH);
        assertEquals(10, keys.size());
        assertTrue(keys.contains("BJ-12"));
    }

    @Test
    public void aFailedOwnerSearchKeepsTheHistoryListed() throws Exception {
        StartSupport.useLocalServer();
        DbManager.getInstance().clearSearchHistory(context, "13800000000", OWNER_SEARCH);
        SearchActivity search = open(OWNER_SEARCH);
        ((EditText) search.findViewById(R.id.common_title_search_input)).setText("王五");
        search.findViewById(R.id.common_title_search_button).performClick();

        ListView history = search.findViewById(R.id.listView);
        assertTrue(StartSupport.waitFor(() -> history.getAdapter() != null, 10000));
        assertEquals(1, history.getAdapter().getCount());
        assertEquals(View.VISIBLE, history.getVisibility());
    }

    private SearchActivity open() {
        return open(ORDER_SEARCH);
    }

    private SearchActivity open(int type) {
        Intent intent = new Intent(context, SearchActivity.class).putExtra("type", type);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent);
        return controller.setup().get();
    }
}
