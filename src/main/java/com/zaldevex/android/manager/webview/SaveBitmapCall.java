/*
 * Lets around advice on JsBridgeHandler.saveBitmapBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class SaveBitmapCall extends org.aspectj.runtime.internal.AroundClosure {
    public SaveBitmapCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the body's result unchanged; slots are the handler, the Bitmap, a string, then
        // the join point.
        return JsBridgeHandler.saveBitmapBody((JsBridgeHandler) state[0], (Bitmap) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
