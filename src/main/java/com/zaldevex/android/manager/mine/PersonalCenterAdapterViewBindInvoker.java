package com.zaldevex.android.manager.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for openZaldevexMallHome; state must hold the adapter, the clicked View and the join
 * point, in that order.
 */
public class PersonalCenterAdapterViewBindInvoker extends AroundClosure {
    public PersonalCenterAdapterViewBindInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.openZaldevexMallHome((PersonalCenterFragmentAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
