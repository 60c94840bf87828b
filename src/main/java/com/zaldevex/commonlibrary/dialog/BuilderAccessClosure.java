package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of the CommonExplainDialog builder read: dialog, join point.
 */
public class BuilderAccessClosure extends AroundClosure {
    public BuilderAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonExplainDialog.builder_aroundBody((CommonExplainDialog) state[0], (JoinPoint) state[1]);
    }
}
