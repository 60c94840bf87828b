/*
 * Defers TechnicalAddFeedBackMsgActivity.onCreateBody until the tracing aspect proceeds, with the
 * activity, saved-state Bundle and join point captured at construction.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackCreateClosure extends AroundClosure {
    public TechnicalAddFeedBackCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Bundle slot may hold null, because casting null succeeds.
        TechnicalAddFeedBackMsgActivity.onCreateBody((TechnicalAddFeedBackMsgActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
