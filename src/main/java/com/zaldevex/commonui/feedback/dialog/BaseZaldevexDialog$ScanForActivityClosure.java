/*
 * Holds the dialog, the context to inspect and the join point, so that TraceAspect's around advice
 * can run the real activity lookup.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * BaseZaldevexDialog 中 scanForActivity 方法的切点
 */
public class BaseZaldevexDialog$ScanForActivityClosure extends AroundClosure {


    public BaseZaldevexDialog$ScanForActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Passes the body's result, an Activity or null, back through the advice to
        // scanForActivity.
        return BaseZaldevexDialog.scanForActivityBody(((BaseZaldevexDialog) this.state[0]), (Context) this.state[1], (JoinPoint) this.state[2]);
    }


}
