/*
 * Wraps a deferred call to NewFeedBackMsgActivity.onCreateBody so that the tracing aspect's around
 * advice runs it when it proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackActivityCreatedClosure extends AroundClosure {
    public NewFeedBackActivityCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and unpacks state by position: activity, Bundle, then join point.
        NewFeedBackMsgActivity.onCreateBody((NewFeedBackMsgActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
