package com.zaldevex.android.manager.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill screens of a city (MaintenanceActivity), opened on the page the caller asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MaintenanceActivityTest {

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putCityCode("110000");
    }

    @After
    public void forgetTheCity() {
        UserPreferences.putCityCode("");
    }

    /** Opened on the history bills, the screen offers their search, as its menu does. */
    @Test
    public void theHistoryBillsOpenWithTheirSearch() throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .putExtra("type", "historyBill"));
        View search = screen.findViewById(R.id.ib_right);
        assertEquals("查询历史账单", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, search.getVisibility());

        StartSupport.tap(search);
        Intent started = StartSupport.nextStarted();
        assertTrue(started.getComponent().getClassName().endsWith("SearchActivity"));
        assertEquals("search_history_bill", started.getStringExtra("Constraint"));
    }
}
