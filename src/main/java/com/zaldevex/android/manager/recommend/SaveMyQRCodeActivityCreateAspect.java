/*
 * Lets around advice proceed into SaveMyQRCodeActivity.onCreateBody with the activity, Bundle and
 * JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityCreateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityCreateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveMyQRCodeActivity.onCreateBody((SaveMyQRCodeActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        // The advice receives null once onCreateBody returns.
        return null;
    }
}
