/*
 * Replays a Context-and-string call for around advice: run casts slots 0 and 1, plus the join
 * point in slot 2, and returns RequestUtil.fetchContextString's result.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchContextStringCall extends AroundClosure {

    public FetchContextStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchContextString((Context) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
