package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The assessment records list the server's houses; a row opens that house's assessments. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentRecordsActivityTest {
    /** AssessmentRecordsRefreshListener.PATH, answered by its action's file. */
    private static final String RECORDS = "index.php/getAssessList";

    private LocalServer server;

    @Before
    public void giveTheRecords() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(RECORDS, JSON.parse("[{\"estate\":\"天通苑\",\"district\":\"昌平区\",\"building\":\"5\",\"unit\":\"1\","
                + "\"floor\":\"3\",\"number\":\"18\",\"assess_count\":3,\"house_code_id\":\"3222666_1_1_5_18_1\"}]"));
    }

    @Test
    public void listsTheAssessedHousesAndOpensOne() throws Exception {
        AssessmentRecordsActivity screen = (AssessmentRecordsActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), AssessmentRecordsActivity.class));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.assessment_records_listview)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1, 10000));
        // the row the list shows (read from its adapter: the list lays it out only on a later frame)
        assertTrue(StartSupport.viewTree(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("5栋1单元3层18号"));
        assertEquals("1", server.bodies(RECORDS).get(0).getString("page"));

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent opened = StartSupport.nextStarted();
        assertEquals(AssessListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3222666_1_1_5_18_1", opened.getStringExtra("house_code_id"));
    }
}
