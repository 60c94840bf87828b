/*
 * Calls MyWebChromeClient.geolocationPermissionBody with the captured client, a String, a
 * GeolocationPermissions.Callback and the JoinPoint when around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.GeolocationPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeolocationPermissionInvocation extends AroundClosure {
    
    public GeolocationPermissionInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot order is client, String, callback, join point; the body is void so null is
        // returned.
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.geolocationPermissionBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (String)state[1], (GeolocationPermissions.Callback)state[2], (JoinPoint)state[3] );
        return null;
    }
}
