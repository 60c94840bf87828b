/*
 * Forwards a content list lookup to DialogConfigBuilder.getContentList with the builder and join
 * point from the state array, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven DialogConfigBuilder content list getter. */
public class ViewStateContentListCall extends AroundClosure {
    public ViewStateContentListCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads indices 0 and 1, and run's args are ignored.
        return CommonExplainDialog.DialogConfigBuilder.getContentList((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
