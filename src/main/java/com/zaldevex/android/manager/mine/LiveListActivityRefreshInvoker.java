/*
 * Around-closure that hands the activity in state[0] and the join point in state[1] to
 * LiveListActivity.onRefreshBody, returning null for the void call.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityRefreshInvoker extends AroundClosure {
    public LiveListActivityRefreshInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.onRefreshBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
