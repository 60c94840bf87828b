package com.zaldevex.commonlibrary.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of CommonExplainDialog.init: dialog, context, join point.
 */
public class CommonExplainDialog$AjcClosure9 extends AroundClosure {
    public CommonExplainDialog$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonExplainDialog.init_aroundBody8((CommonExplainDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
