/*
 * Holds the dialog, its saved bundle and the join point, so that TraceAspect's around advice can
 * run the real onCreate body.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * BaseZaldevexDialog 的 onCreate 方法拦截点
 */
public class BaseZaldevexDialog$OnCreateClosure extends AroundClosure {


    public BaseZaldevexDialog$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in onCreate: dialog, bundle, then join point.
        BaseZaldevexDialog._onCreateBody(((BaseZaldevexDialog) this.state[0]), (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }


}
