// Stand-in for the Getui push SDK (com.igexin.sdk.GTServiceManager).
package com.igexin.sdk;

import android.app.Activity;

public final class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() { return INSTANCE; }

    public void onActivityCreate(Activity activity) { }
}
