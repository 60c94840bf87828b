/*
 * Around-closure that forwards to LiveListActivity.initTitleBody, reading the activity from
 * state[0] and the join point from state[1]. It returns null since nothing is produced.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityInitTitleInvoker extends AroundClosure {
    public LiveListActivityInitTitleInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.initTitleBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
