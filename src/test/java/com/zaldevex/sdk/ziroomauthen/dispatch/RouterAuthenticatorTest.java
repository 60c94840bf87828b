package com.zaldevex.sdk.ziroomauthen.dispatch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.AuthRoutes;
import com.zaldevex.router.activityrouter.RouteExtras;
import com.zaldevex.sdk.ziroomauthen.prefs.FaceHintRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The visual face authentication route gets the caller's values as they were given. */
@RunWith(RobolectricTestRunner.class)
public class RouterAuthenticatorTest {

    @Test
    public void routeGetsValuesHoldingQueryAndJson() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaceHintRecord.recordFaceHintDialogShow(activity, "H1");
        Bundle[] got = new Bundle[1];
        ActivityRouter.register("zaldevexCustomer://KSAuthenticationModule/ksAuthentication", null,
                (context, bundle) -> got[0] = bundle, new RouteExtras());
        try {
            new RouterAuthenticator().doAuthenticate(activity, "H1", "token+1/2=", "C1", null, 0,
                    "api/commit?type=1&from=app", "{\"a\":\"x&y=z\"}", "https://up.example/u?k=v");
        } finally {
            AuthRoutes.map();
        }

        assertEquals("api/commit?type=1&from=app", got[0].getString("inter"));
        assertEquals("token+1/2=", got[0].getString("bizTokenStr"));
        assertEquals("https://up.example/u?k=v", got[0].getString("uploadFileUrl"));
        assertEquals("C1", got[0].getString("orderCode"));
        assertEquals("{\"a\":\"x&y=z\"}", got[0].getString("params"));
    }
}
