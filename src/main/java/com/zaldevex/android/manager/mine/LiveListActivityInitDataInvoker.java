/*
 * Around-closure that calls LiveListActivity.initDataBody using state[0] as the activity and
 * state[1] as the join point. It returns null because the target is void.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityInitDataInvoker extends AroundClosure {
    public LiveListActivityInitDataInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.initDataBody((LiveListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
