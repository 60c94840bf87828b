package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of CommonExplainDialog.onBackPressed: dialog, join point.
 */
public class CommonExplainDialog$AjcClosure7 extends AroundClosure {
    public CommonExplainDialog$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonExplainDialog.onBackPressed_aroundBody6((CommonExplainDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
