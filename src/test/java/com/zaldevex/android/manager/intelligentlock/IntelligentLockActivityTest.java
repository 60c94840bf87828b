package com.zaldevex.android.manager.intelligentlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The smart lock search, opened by its route with the house page's house code: the search asks the
 * CRM server (a form post) whether the house has a lock; house 2 shows the no-lock dialog, an
 * error the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentLockActivityTest {
    private static final String PATH = "crm/orderHouse/getPasswordInfoByHouseCode";

    /** Opens the screen by its route with the house code and taps its search; the server answers with the data given (or none). */
    private static LocalServer search(String answer) throws Exception {
        StartSupport.useLocalServer();
        if (answer != null) {
            StartSupport.server().data(PATH, JSON.parseObject(answer));
        }
        Bundle extras = new Bundle();
        extras.putString("houseManagerComing", "BJ100200");
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://zrKeeperMain/IntelligentLockActivity", extras));
        Activity screen = StartSupport.start(StartSupport.nextStarted());
        StartSupport.tap(screen.findViewById(R.id.search_button));
        return StartSupport.server();
    }

    private static String shownDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_2)).getText().toString() : null;
    }

    @Test
    public void aHouseWithoutALockGetsTheNoLockDialog() throws Exception {
        LocalServer server = search("{\"house\":2}");
        assertTrue(StartSupport.waitFor(() -> "".equals(shownDialogText()), 10000));
        assertEquals("BJ100200", server.bodies(PATH).get(0).getString("houseCode"));
    }

    @Test
    public void withNoAnswerTheServersMessageShows() throws Exception {
        search(null);
        assertTrue(StartSupport.waitFor(() -> ("服务不存在: /" + PATH).equals(shownDialogText()), 10000));
    }
}
