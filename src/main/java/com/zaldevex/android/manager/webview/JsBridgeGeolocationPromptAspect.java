/*
 * Around closure that forwards a captured chrome client, a string, a geolocation callback and the
 * join point to adviseGeolocationPrompt, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.GeolocationPermissions;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class JsBridgeGeolocationPromptAspect extends AroundClosure {
    public JsBridgeGeolocationPromptAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array given to the constructor, or a cast fails.
        Object[] objs = this.state;
        JsBridgeWebActivity.MyWebChromeClient.adviseGeolocationPrompt((JsBridgeWebActivity.MyWebChromeClient) objs[0], (String) objs[1], (GeolocationPermissions.Callback) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
