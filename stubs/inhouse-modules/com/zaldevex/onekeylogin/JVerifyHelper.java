// Stand-in for the in-house one-key login module (com.zaldevex.onekeylogin.JVerifyHelper), a wrapper of a carrier sign-in SDK that is not in the tree: init only records the application and debug flag; no carrier SDK runs.
package com.zaldevex.onekeylogin;

import android.app.Application;

public class JVerifyHelper {

    private static Application sApplication;
    private static boolean sDebug;

    private JVerifyHelper() {
    }

    public static void init(Application application, boolean debug) {
        sApplication = application;
        sDebug = debug;
    }
}
