/*
 * Around-closure that runs LiveListActivity.onLoadMoreBody, taking the activity from state[0] and
 * the join point from state[1]. It returns null because the body is void.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityLoadMoreInvoker extends AroundClosure {
    public LiveListActivityLoadMoreInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.onLoadMoreBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
