/*
 * Around-closure for LiveListActivity.getLastPos, where state[0] is the activity and state[1] the
 * join point. run boxes the int result with Conversions.intObject so it can be returned as Object.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListActivityGetLastPosInvoker extends AroundClosure {
    public LiveListActivityGetLastPosInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.intObject(LiveListActivity.getLastPos((LiveListActivity) this.state[0], (JoinPoint) this.state[1]));
    }
}
