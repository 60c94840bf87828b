package com.gallera.management.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gallera.workorder.collection_order.CollectionListActivity;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A management tool opens its native page with the tool's parameters, or its web page with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nativeToolOpensItsRouteWithTheJsonParametersAsTypedExtras() {
        ToolBoxRouter.toolBoxRoute2Page(app, "0", "zaldevexCustomer://workorder/CollectionListActivity",
                " {\"pageType\":2,\"keeperCode\":\"K01\",\"isTop\":true} ");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CollectionListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2L, started.getLongExtra("pageType", -1L));
        assertEquals("K01", started.getStringExtra("keeperCode"));
        assertTrue(started.getBooleanExtra("isTop", false));
    }

    @Test
    public void webToolOpensTheWebContainerWithTokenAccountAndTitle() {
        String token = UserPreferences.getAppToken();
        String account = UserPreferences.getUser_account();
        UserPreferences.putAppToken("tk123");
        UserPreferences.putUser_account("u001");
        try {
            openWebTool();
        } finally {
            UserPreferences.putAppToken(token);
            UserPreferences.putUser_account(account);
        }
    }

    private void openWebTool() {
        ToolBoxRouter.toolBoxRoute2Page(app, "业绩看板", "1", "https://h5.example/board?from=app", null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JsBridgeWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.example/board?from=app&token=tk123&userCode=u001", started.getStringExtra("url"));
        assertEquals("业绩看板", started.getStringExtra("title"));
    }
}
