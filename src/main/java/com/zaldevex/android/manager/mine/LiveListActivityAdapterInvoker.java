/*
 * Around-closure that, when AspectJ proceeds, calls LiveListActivity.getAdapter with state[0] as
 * the activity and state[1] as the join point, and returns its result unchanged.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityAdapterInvoker extends AroundClosure {
    public LiveListActivityAdapterInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return LiveListActivity.getAdapter((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
