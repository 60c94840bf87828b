package com.gallera.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zaldevex.android.manager.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Login checks its fields, and a login the server accepts is kept, leaves the login screen and opens
 * the main screen through its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class LoginActivityTest {
    private Activity login;

    @Before
    public void startLogin() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        login = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class)));
        // the privacy terms are agreed to first, else the login button does nothing
        StartSupport.tap(login.findViewById(R.id.iv_check_xieyi));
    }

    private void logIn(String name, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(password);
        StartSupport.tap(login.findViewById(R.id.tv_login));
        StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000);
    }

    @Test
    public void anEmptyPasswordIsRefusedOnTheScreen() throws Exception {
        logIn(StartSupport.USER, "");
        assertEquals("账号密码不能为空，请输入！", StartSupport.latestToast());
        assertNull(StartSupport.nextStarted());
    }

    @Test
    public void aLoginTheServerAcceptsKeepsTheAccountAndLeavesTheLoginScreen() throws Exception {
        logIn(StartSupport.USER, StartSupport.PASSWORD);
        assertEquals(StartSupport.USER, UserPreferences.getUser_account());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aLoginOpensTheMainScreenRouteWhichShowsTheTabsOfTheLoginsMenus() throws Exception {
        logIn(StartSupport.USER, StartSupport.PASSWORD);
        Intent next = StartSupport.nextStarted();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartSupport.USER, next.getStringExtra("userAccount"));
        Activity main = StartSupport.start(next);
        // the local server's login gives all six menus
        for (int tab : new int[]{R.id.rl_tab_homepage, R.id.cl_tab_undo, R.id.cl_tab_customer_owner,
                R.id.cl_tab_customer_im, R.id.tab_stock, R.id.rl_tab_mine}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
    }
}
