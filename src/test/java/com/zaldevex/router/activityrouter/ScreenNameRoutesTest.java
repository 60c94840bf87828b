package com.zaldevex.router.activityrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The routes the screens open that no map in the tree held (the building module's, the ZRA
 * screens', ...): after the app's start, each opens the screen its path names.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenNameRoutesTest {

    @Test
    public void eachRouteOpensTheScreenItsPathNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field routesField = ActivityRouter.class.getDeclaredField("ROUTES");
        routesField.setAccessible(true);
        Map<?, ?> routes = (Map<?, ?>) routesField.get(null);
        List<String> urls = new ArrayList<>();
        for (Object url : routes.keySet()) {
            if (((String) url).endsWith("/ZraSelectRoleActivity") || ((String) url).contains("://housekeeperbuilding/")) {
                urls.add((String) url);
            }
        }
        // the login's ZRA role choice and the building module's twelve screens are there at start
        assertEquals(13, urls.size());
        for (String url : urls) {
            assertTrue(url, ActivityRouter.open(app, url));
            Intent started = StartSupport.nextStarted();
            assertEquals(url.substring(url.lastIndexOf('/') + 1), started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
