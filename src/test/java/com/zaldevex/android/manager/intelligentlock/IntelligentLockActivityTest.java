package com.zaldevex.android.manager.intelligentlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import localserver.LocalServer;

import org.junit.After;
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

    /** The searches' history (the screen's type 6) is kept in the app's database, which the tests of a JVM share. */
    @After
    public void forgetTheHistory() {
        DbManager.getInstance().clearSearchHistory(RuntimeEnvironment.getApplication(), UserPreferences.getUser_account(), 6);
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

    /** A found house the server gives no address for is kept in the history, which the screen lists when opened again. */
    @Test
    public void aFoundHouseWithoutAnAddressIsListedWhenTheScreenOpensAgain() throws Exception {
        search("{\"house\":1,\"ratingAddress\":\"\"}");
        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 10000));
        assertEquals(IntelligentLockGetPwdActivity.class.getName(), StartSupport.nextStarted().getComponent().getClassName());

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://zrKeeperMain/IntelligentLockActivity", new Bundle()));
        Activity again = StartSupport.start(StartSupport.nextStarted());
        ListView history = again.findViewById(R.id.list_view_5);
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void withNoAnswerTheServersMessageShows() throws Exception {
        search(null);
        assertTrue(StartSupport.waitFor(() -> ("服务不存在: /" + PATH).equals(shownDialogText()), 10000));
    }
}
