/*
 * Around-closure for LiveListActivity.requestDataBody that reads the activity from state[0] and
 * the join point from state[1]. It returns null since the body yields nothing.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityRequestDataInvoker extends AroundClosure {
    public LiveListActivityRequestDataInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.requestDataBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
