/*
 * Around-closure that calls PersonalCenterFragmentAdapter.openToolBox with the adapter, the
 * clicked View and the join point from state slots 0 to 2. It returns null.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterAdapterViewClickInvoker extends AroundClosure {
    public PersonalCenterAdapterViewClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.openToolBox((PersonalCenterFragmentAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
