/*
 * Around-closure for LiveListActivity.fillDataBody, with the same slot layout as the
 * invokeFillData closure: activity, raw List, boxed int that run unboxes, and join point. It
 * returns null.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveListActivityListIntInvoker extends AroundClosure {
    public LiveListActivityListIntInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.fillDataBody((LiveListActivity) this.state[0], (List) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
