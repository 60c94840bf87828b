/*
 * Around-closure that runs LiveListActivity.onLeftClickBody with the activity, the clicked View
 * and the join point from state slots 0 to 2. run returns null.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListActivityViewInvoker extends AroundClosure {
    public LiveListActivityViewInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LiveListActivity.onLeftClickBody((LiveListActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
