package com.zaldevex.router.activityrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.arch.LiteAvScreens;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The route maps the part brought in: each of their screen routes opens its screen (the started
 * Intent names the mapped class, and that screen is created, or its start reaches the LiteAV SDK).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class RouteMapsTest {

    /** The maps whose screens all build, with their routes' screens opened here. */
    private static final String[] MAPS = {
        "ActivityRouteMap", "LiveRoutes", "MeetingModuleRouter", "PersonalRouter", "RedBlackRouteMap", "ServiceScoreRoutes",
        "SignedActivityRouter", "ZraRoutes"
    };

    /** The app's start (RouterInit, from the Application) has registered every route of each map. */
    @Test
    public void theStartRegistersEveryRouteOfTheMaps() throws Exception {
        RuntimeEnvironment.getApplication();
        Map<?, ?> routes = routes();
        Map<Object, Object> atStart = new TreeMap<>();
        for (Map.Entry<?, ?> route : routes.entrySet()) {
            atStart.put(route.getKey(), screenOf(route.getValue()));
        }
        for (String map : MAPS) {
            routes.clear();
            Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
            for (Map.Entry<?, ?> route : routes.entrySet()) {
                assertTrue(map + " " + route.getKey(), atStart.containsKey(route.getKey()));
                assertEquals(map + " " + route.getKey(), screenOf(route.getValue()), atStart.get(route.getKey()));
            }
        }
    }

    private static Map<?, ?> routes() throws Exception {
        Field routesField = ActivityRouter.class.getDeclaredField("ROUTES");
        routesField.setAccessible(true);
        return (Map<?, ?>) routesField.get(null);
    }

    private static Object screenOf(Object route) throws Exception {
        Field activity = route.getClass().getDeclaredField("activity");
        activity.setAccessible(true);
        Object screen = activity.get(route);
        return screen == null ? "invoker" : ((Class<?>) screen).getName();
    }

    @Test
    public void everyScreenRouteOfTheMapsOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        Map<?, ?> routes = routes();
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (String map : MAPS) {
            routes.clear();
            Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
            Map<String, Class<?>> screens = new TreeMap<>();
            for (Map.Entry<?, ?> route : routes.entrySet()) {
                Field activity = route.getValue().getClass().getDeclaredField("activity");
                activity.setAccessible(true);
                if (activity.get(route.getValue()) != null) {
                    screens.put((String) route.getKey(), (Class<?>) activity.get(route.getValue()));
                }
            }
            assertTrue(map + " maps no screen", !screens.isEmpty());
            for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
                StartSupport.nextStarted();
                assertTrue(screen.getKey(), ActivityRouter.open(app, screen.getKey()));
                Intent started = StartSupport.nextStarted();
                assertEquals(screen.getKey(), screen.getValue().getName(), started.getComponent().getClassName());
                try {
                    // a live room's start stops in the LiteAV SDK, which does not load on the JVM
                    Activity shown = LiteAvScreens.open(screen.getValue().asSubclass(Activity.class), started);
                    if (shown != null) {
                        assertEquals(screen.getValue(), shown.getClass());
                    }
                    opened++;
                } catch (Throwable e) {
                    failed.add(map + " " + screen.getKey() + ": " + e);
                }
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertTrue(opened > 0);
    }
}
