/*
 * Around-closure for LiveListActivity.setNoMoreData whose state holds the activity, a boxed
 * boolean and the join point, in that order. run unboxes the flag and boxes the boolean result for
 * AspectJ.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListActivityBoolResultInvoker extends AroundClosure {
    public LiveListActivityBoolResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.booleanObject(LiveListActivity.setNoMoreData((LiveListActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
