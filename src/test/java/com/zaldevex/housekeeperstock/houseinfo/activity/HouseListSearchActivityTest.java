package com.zaldevex.housekeeperstock.houseinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.SearchBar;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restore() {
        StartSupport.server().data(null);
    }

    @Test
    public void aSearchWithHousesShowsTheFilterBar() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path file = data.resolve("paladin/api/inv/house/list.json");
        Files.createDirectories(file.getParent());
        Files.write(file, "{\"totalCount\":1,\"houseList\":[{\"invNo\":1001}]}".getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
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
