package com.zaldevex.android.manager.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.gallera.login.activity.LoginActivity;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts with its Application and the splash, which gets an app id and goes to login. */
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
}
