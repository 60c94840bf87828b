/*
 * Around-closure for LiveListActivity.invokeFillData whose state slots 0 to 3 hold the activity, a
 * raw List, a boxed int and the join point. The List cast leaves its element type unchecked, and
 * run returns null.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListActivityInvokeFillDataInvoker extends AroundClosure {
    public LiveListActivityInvokeFillDataInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.invokeFillData((LiveListActivity) this.state[0], (List) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
