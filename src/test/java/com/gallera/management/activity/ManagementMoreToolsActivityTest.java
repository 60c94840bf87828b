package com.gallera.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * The management tools page: its grid comes from the server's answer, and a tap opens the tool's
 * own route, shows the notice of the tool still being built, or (a code the app routes nowhere)
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ManagementMoreToolsActivityTest {

    private static final String COMPONENTS = "zo-mbs/api/module/operateHomeManagerComponentSecond";
    private static final String TOOLS = "[{\"title\":\"常用工具\",\"toolList\":["
            + "{\"code\":951001,\"text\":\"线索看板\",\"desc\":\"3条待跟进\",\"color\":\"red\",\"routingType\":\"1\",\"routing\":\"https://h5.example/clue\"},"
            + "{\"code\":950010,\"text\":\"经营预警\",\"desc\":\"\",\"routingType\":\"0\"},"
            + "{\"code\":960001,\"text\":\"旧工具\",\"desc\":\"\",\"routingType\":\"0\"}]}]";

    private LocalServer server;
    private Activity page;

    @Before
    public void openPage() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(COMPONENTS, JSON.parse(TOOLS));
        page = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ManagementMoreToolsActivity.class));
        assertTrue(StartSupport.waitFor(() -> find(page.getWindow().getDecorView(), "旧工具") != null, 10000));
    }

    @Test
    public void showsTheToolGridOfTheServersAnswer() {
        assertEquals(1, server.bodies(COMPONENTS).size());
        String tree = StartSupport.viewTree(page.getWindow().getDecorView());
        assertTrue(tree, tree.contains("text=\"常用工具\""));
        assertTrue(tree, tree.contains("text=\"线索看板\""));
        assertTrue(tree, tree.contains("text=\"3条待跟进\""));
        assertTrue(tree, tree.contains("text=\"经营预警\""));
    }

    @Test
    public void toolCarryingItsRouteOpensItWithTheUsersToken() {
        UserPreferences.putAppToken("tk123");
        UserPreferences.putUser_account("u001");
        StartSupport.tap(itemOf("线索看板"));

        Intent started = StartSupport.nextStarted();
        assertEquals(JsBridgeWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.example/clue?token=tk123&userCode=u001", started.getStringExtra("url"));
        assertEquals("线索看板", started.getStringExtra("title"));
    }

    @Test
    public void toolStillBeingBuiltOnlyShowsTheNotice() {
        StartSupport.tap(itemOf("经营预警"));

        assertNull(StartSupport.nextStarted());
        assertEquals("功能正在开发中，敬请期待～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeWithNoLocalRouteOpensNothing() {
        StartSupport.tap(itemOf("旧工具"));

        assertNull(StartSupport.nextStarted());
        assertNull(StartSupport.latestToast());
    }

    @Test
    public void recreatedPageHoldsOneToolList() {
        Bundle saved = new Bundle();
        Robolectric.buildActivity(ManagementMoreToolsActivity.class).setup().saveInstanceState(saved).pause().stop().destroy();
        FragmentActivity recreated = Robolectric.buildActivity(ManagementMoreToolsActivity.class).setup(saved).get();

        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }

    /** The grid item (the child of its RecyclerView) that shows the text. */
    private View itemOf(String text) {
        View view = find(page.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
