/*
 * Around-closure for LiveListActivity.setLastPos whose state holds the activity, a boxed int and
 * the join point. run unboxes the int with Conversions.intValue and boxes the int result again.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListActivityIntResultInvoker extends AroundClosure {
    public LiveListActivityIntResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.intObject(LiveListActivity.setLastPos((LiveListActivity) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
