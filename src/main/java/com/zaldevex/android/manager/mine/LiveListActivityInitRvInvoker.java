/*
 * Around-closure whose run passes the activity in state[0] and the join point in state[1] to
 * LiveListActivity.initRvBody, then returns null for the void call.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityInitRvInvoker extends AroundClosure {
    public LiveListActivityInitRvInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.initRvBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
