package com.zaldevex.android.manager.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.gallera.login.activity.LoginActivity;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.main.ManagerPermissions;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app starts with its Application and the splash, which gets an app id and goes to login; the
 * login screen it opens shows its login button on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void appStartsOnTheSplashAndGoesToLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZaldeVexManagerApplication);
        assertEquals(SplashActivity.class, StartSupport.launcher());
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();

        Activity splash = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        assertNotNull(splash.findViewById(com.zaldevex.android.manager.R.id.imgv_splash));

        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 20000));
        assertEquals(LoginActivity.class.getName(), StartSupport.nextStarted().getComponent().getClassName());
        // the app id the server created was stored for the version check
        assertTrue(UserPreferences.getAppid().length() > 0);
    }

    /** Back from the permission screen with the permissions granted, the splash asks for its start data once. */
    @Test
    public void backFromThePermissionScreenTheSplashStartsOnce() throws Exception {
        StartSupport.useLocalServer();
        ShadowChoreographer.setPaused(true);
        StartSupport.forgetLoadingDialog();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class))).setup();
        SplashActivity splash = controller.get();
        Intent asked = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(ManagerPermissions.class.getName(), asked.getComponent().getClassName());
        StartSupport.nextStarted();
        controller.pause().stop();

        StartSupport.grantPermissions();
        shadowOf(splash).receiveResult(asked, 0, null);
        controller.restart().resume();

        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 20000));
        assertEquals(1, StartSupport.server().bodies("zo-mbs/api/getOpenScreenImage").size());
        assertEquals(1, StartSupport.server().bodies("AppCommon/customer/getLatestVersion").size());
    }

    @Test
    public void theLoginScreenTheSplashOpensShowsItsLoginButtonOnTheScreen() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 20000));
        Activity login = StartSupport.start(StartSupport.nextStarted());
        // the frames that lay the screen out come as the clock runs
        StartSupport.idle(200);

        View button = login.findViewById(com.zaldevex.android.manager.R.id.tv_login);
        View window = login.getWindow().getDecorView();
        int[] at = new int[2];
        button.getLocationInWindow(at);
        Rect place = new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight());
        String where = "登录 at " + place + " in a window of " + window.getWidth() + "x" + window.getHeight();
        assertTrue(where, button.isShown() && button.getHeight() > 0);
        assertTrue(where, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place));
    }
}
