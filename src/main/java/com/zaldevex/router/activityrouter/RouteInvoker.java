package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

/**
 * Runs a route that has no Activity: it receives the caller's context and the route's typed extras.
 */
public interface RouteInvoker {
    void invoke(Context context, Bundle bundle);
}
