package com.zaldevex.router.activityrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zaldevex.router.activityrouter.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void activityRouteStartsItsActivityWithExtrasTypedAsDeclared() {
        RouteExtras extras = new RouteExtras();
        extras.setTransfer(null);
        extras.setIntExtra("showType,visitor".split(","));
        extras.setLongExtra("msgTimeStamp".split(","));
        extras.setBooleanExtra("isTop".split(","));
        ActivityRouter.register("zaldevexCustomer://testModule/typedPage", RouterActivity.class, null, extras);

        Bundle bundle = new Bundle();
        bundle.putString("visitor", "7");
        bundle.putInt("msgTimeStamp", 12);
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://testModule/typedPage?showType=3&isTop=true&name=x", bundle));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("showType", -1));
        assertEquals(7, started.getIntExtra("visitor", -1));
        assertEquals(12L, started.getLongExtra("msgTimeStamp", -1L));
        assertTrue(started.getBooleanExtra("isTop", false));
        assertEquals("x", started.getStringExtra("name"));
    }

    @Test
    public void invokerRouteRunsItsInvokerInsteadOfStartingAnActivity() {
        final Bundle[] received = new Bundle[1];
        RouteExtras extras = new RouteExtras();
        extras.setIntExtra("authType".split(","));
        ActivityRouter.register("zaldevexCustomer://testModule/invoke", null, new RouteInvoker() {
            @Override
            public void invoke(Context context, Bundle bundle) {
                received[0] = bundle;
            }
        }, extras);

        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://testModule/invoke", "{\"authType\":\"2\"}"));

        assertEquals(2, received[0].getInt("authType"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unregisteredRouteReportsNotFoundAndOpensNothing() {
        final Uri[] notFound = new Uri[1];
        boolean opened = ActivityRouter.open(app, "zaldevexCustomer://testModule/nowhere?a=1", new Bundle(),
                new RouterCallback() {
                    @Override
                    public void notFound(Context context, Uri uri) {
                        notFound[0] = uri;
                    }

                    @Override
                    public boolean beforeOpen(Context context, Uri uri) {
                        return false;
                    }

                    @Override
                    public void afterOpen(Context context, Uri uri) {
                    }

                    @Override
                    public void error(Context context, Uri uri, Throwable e) {
                    }
                });

        assertFalse(opened);
        assertEquals("/nowhere", notFound[0].getPath());
        assertFalse(ActivityRouter.open(app, "zaldevexCustomer://testModule/nowhere", new StringCallback() {
            @Override
            public void invoke(String s) {
            }
        }));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void stringCallbackReachesTheRouteThroughItsCallId() {
        final String[] answer = new String[1];
        ActivityRouter.register("zaldevexCustomer://testModule/title", null, new RouteInvoker() {
            @Override
            public void invoke(Context context, Bundle bundle) {
                ActivityRouter.getCall(bundle.getString("CALL_ID")).invoke("title");
            }
        }, new RouteExtras());
        StringCallback call = new StringCallback() {
            @Override
            public void invoke(String s) {
                answer[0] = s;
            }
        };

        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://testModule/title", call));
        assertEquals("title", answer[0]);
    }

    @Test
    public void routeRegisteredWithoutSchemeAnswersUnderAnyScheme() {
        final Context[] ran = new Context[1];
        ActivityRouter.register("hybrid/test_web", null, new RouteInvoker() {
            @Override
            public void invoke(Context context, Bundle bundle) {
                ran[0] = context;
            }
        }, new RouteExtras());

        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://hybrid/test_web"));
        assertSame(app, ran[0]);
    }
}
