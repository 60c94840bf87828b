/*
 * Lets around advice on MyWebChromeClient.onGeolocationPermissionsShowPromptBody run that body
 * when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.GeolocationPermissions;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class GeolocationPromptCall extends org.aspectj.runtime.internal.AroundClosure {
    public GeolocationPromptCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the chrome client, a string, the GeolocationPermissions.Callback, then the
        // join point; a wrong slot order would fail the cast at run time.
        JsBridgeDiDiWebActivity.MyWebChromeClient.onGeolocationPermissionsShowPromptBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (String) state[1], (GeolocationPermissions.Callback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
