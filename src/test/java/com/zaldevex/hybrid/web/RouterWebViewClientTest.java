package com.zaldevex.hybrid.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterWebViewClientTest {

    /** A page link routing to a test page with the given (once more encoded) params. */
    private static String opened(String params) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityRouter.register("zaldevexCustomer://routerTest/page", Activity.class, null, null);
        new RouterWebViewClient(activity).shouldOverrideUrlLoading(new WebView(activity),
                "zaldevex://web?target=" + Uri.encode("zaldevexCustomer://routerTest/page")
                        + "&routerType=1&params=" + Uri.encode(params));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getStringExtra("note");
    }

    @Test
    public void paramsKeepPlusAndPercentSigns() {
        assertEquals("a+b 50%", opened("{\"note\":\"a+b 50%\"}"));
    }

    @Test
    public void paramsEncodedTwiceStillArrive() {
        assertEquals("a b", opened(Uri.encode("{\"note\":\"a b\"}")));
    }
}
