package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The bill search sends the text typed and the filters picked together. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class PayDealSearchActivityTest {
    private static final String SEARCH = "crm/interfaceTransfer/transfer";

    private LocalServer server;
    private PayDealSearchActivity screen;
    private EditText search;

    @Before
    public void openTheSearch() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        screen = (PayDealSearchActivity) StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), PayDealSearchActivity.class));
        search = screen.findViewById(R.id.middle_edittext);
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == 1, 10000));
    }

    @Test
    public void aFilterPickedKeepsTheTextTyped() throws Exception {
        search.setText("BJ1001");
        pickStatus(2);
        JSONObject sent = lastSearch(2);
        assertEquals("BJ1001", sent.getString("queryStr"));
        assertEquals("0", sent.getString("status"));
    }

    @Test
    public void aKeyboardSearchKeepsTheFilterPicked() throws Exception {
        pickStatus(2);
        shadowOf(screen).setCurrentFocus(search);
        search.setText("BJ1001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JSONObject sent = lastSearch(3);
        assertEquals("BJ1001", sent.getString("queryStr"));
        assertEquals("0", sent.getString("status"));
    }

    /** Picks the bill type filter's row (2: 未支付), as a tap on it does. */
    private void pickStatus(int row) throws Exception {
        java.lang.reflect.Field field = PayDealSearchActivity.class.getDeclaredField("statusListView");
        field.setAccessible(true);
        ListView status = (ListView) field.get(screen);
        status.performItemClick(null, row, row);
    }

    private JSONObject lastSearch(int count) throws Exception {
        assertTrue(StartSupport.waitFor(() -> server.bodies(SEARCH).size() == count, 10000));
        return JSON.parseObject(server.bodies(SEARCH).get(count - 1).getString("jsonStringValue"));
    }
}
