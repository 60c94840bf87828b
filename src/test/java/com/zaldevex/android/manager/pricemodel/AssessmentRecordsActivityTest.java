package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assessment records list the server's houses; a row opens that house's assessments. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class AssessmentRecordsActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "1".equals(call.form.get("page"))
                ? "{\"status\":\"success\",\"data\":[{\"estate\":\"天通苑\",\"district\":\"昌平区\",\"building\":\"5\",\"unit\":\"1\","
                + "\"floor\":\"3\",\"number\":\"18\",\"assess_count\":3,\"house_code_id\":\"3222666_1_1_5_18_1\"}]}"
                : "{\"status\":\"success\",\"data\":[]}");
        savedUrl = ApiUrls.interfacesUrl;
        ApiUrls.interfacesUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.interfacesUrl = savedUrl;
        server.stop();
    }

    @Test
    public void listsTheAssessedHousesAndOpensOne() throws Exception {
        AssessmentRecordsActivity screen = (AssessmentRecordsActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), AssessmentRecordsActivity.class));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.assessment_records_listview)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1, 10000));
        assertTrue(StartSupport.describe(screen).contains("5栋1单元3层18号"));
        assertEquals("/" + AssessmentRecordsRefreshListener.PATH, server.calls.get(0).path);

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent opened = StartSupport.nextStarted();
        assertEquals(AssessListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3222666_1_1_5_18_1", opened.getStringExtra("house_code_id"));
    }
}
