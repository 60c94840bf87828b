package com.zaldevex.commonlibrary.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of CommonExplainDialog.onCreate: dialog, saved state, join point.
 */
public class CommonExplainDialog$AjcClosure3 extends AroundClosure {
    public CommonExplainDialog$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonExplainDialog.onCreate_aroundBody2((CommonExplainDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
