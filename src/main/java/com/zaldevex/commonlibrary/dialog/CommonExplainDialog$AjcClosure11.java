package com.zaldevex.commonlibrary.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of CommonExplainDialog.newBuilder: context, join point; returns the new builder.
 */
public class CommonExplainDialog$AjcClosure11 extends AroundClosure {
    public CommonExplainDialog$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder_aroundBody10((Context) state[0], (JoinPoint) state[1]);
    }
}
