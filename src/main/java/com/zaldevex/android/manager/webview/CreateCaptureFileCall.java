/*
 * Lets around advice on JsBridgeHandler.createCaptureFileBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class CreateCaptureFileCall extends org.aspectj.runtime.internal.AroundClosure {
    public CreateCaptureFileCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged, so the advice receives whatever the real method
        // produced.
        return JsBridgeHandler.createCaptureFileBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
    }
}
