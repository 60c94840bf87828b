/*
 * Around-closure that runs LiveListActivity.onCreateBody with the activity, the Bundle and the
 * join point taken from state slots 0 to 2. run returns null because the call is void.
 */
package com.zaldevex.android.manager.mine;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityCreateInvoker extends AroundClosure {
    public LiveListActivityCreateInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.onCreateBody((LiveListActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
