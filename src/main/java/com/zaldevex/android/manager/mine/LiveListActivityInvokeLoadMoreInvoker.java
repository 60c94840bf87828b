/*
 * Around-closure that calls LiveListActivity.invokeOnLoadMore with the activity from state[0] and
 * the join point from state[1]. run returns null because the call is void.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityInvokeLoadMoreInvoker extends AroundClosure {
    public LiveListActivityInvokeLoadMoreInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.invokeOnLoadMore((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
