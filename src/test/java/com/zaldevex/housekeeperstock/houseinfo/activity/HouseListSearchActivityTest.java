package com.zaldevex.housekeeperstock.houseinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * A search that finds houses shows the search screen's filter bar, built from homeInfo.json's "-1"
 * entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class HouseListSearchActivityTest {
    @Test
    public void aSearchWithHousesShowsTheFilterBar() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("paladin/api/inv/house/list", JSON.parse("{\"totalCount\":1,\"houseList\":[{\"invNo\":1001}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseListSearchActivity.class));
        EditText input = screen.findViewById(R.id.et_social_edit);
        input.setText("望京");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchBar bar = screen.findViewById(R.id.search_bar);
        assertTrue(StartSupport.waitFor(() -> bar.getChildCount() > 0, 15000));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_top_content).getVisibility());
        assertEquals("位置 状态 更多", HouseStockListActivityTest.titles(bar));
    }
}
