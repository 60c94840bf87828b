package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of CommonExplainDialog.addListeners: dialog, join point.
 */
public class CommonExplainDialog$AjcClosure5 extends AroundClosure {
    public CommonExplainDialog$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonExplainDialog.addListeners_aroundBody4((CommonExplainDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
