package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.net.Uri;

/**
 * Follows one ActivityRouter.open call: notFound when no route matches, beforeOpen (true stops the
 * open), afterOpen once the route ran, error when starting it failed.
 */
public interface RouterCallback {
    void notFound(Context context, Uri uri);

    boolean beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
