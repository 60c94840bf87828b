/*
 * Lets around advice on JsBridgeHandler.handleFileUriBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class FileUriCall extends org.aspectj.runtime.internal.AroundClosure {
    public FileUriCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the body's parameter order: handler, string, Uri, join point.
        JsBridgeHandler.handleFileUriBody((JsBridgeHandler) state[0], (String) state[1], (Uri) state[2], (JoinPoint) state[3]);
        return null;
    }
}
