package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The whole-rent contract search lists what the server finds; a search's key goes into its history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowJniUtil.class, NullTextToast.class}, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class ZZPayDealSearchActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "1".equals(call.form.get("pageNum"))
                ? "{\"status\":\"success\",\"data\":{\"contractList\":[{\"contractCode\":\"BJZZ001\",\"owner\":\"赵六\"},"
                + "{\"contractCode\":\"BJZZ002\",\"owner\":\"钱七\"}]}}"
                : "{\"status\":\"success\",\"data\":{\"contractList\":[]}}");
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void listsTheContractsFoundAndKeepsTheSearchedKey() throws Exception {
        ZZPayDealSearchActivity screen = (ZZPayDealSearchActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), ZZPayDealSearchActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("23", server.calls.get(0).form.get("interfaceId"));
        assertEquals("20", server.calls.get(0).form.get("pageSize"));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("BJZZ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 2, 10000));
        assertEquals("BJZZ", server.calls.get(1).form.get("searchKey"));
        assertEquals("1", server.calls.get(1).form.get("pageNum"));
        assertTrue(StartSupport.waitFor(() -> DbManager.getInstance().getSearchKey(screen, UserPreferences.getUser_account(),
                DbManager.PAY_DEAL_SEARCH_TYPE).contains("BJZZ"), 10000));
    }
}
