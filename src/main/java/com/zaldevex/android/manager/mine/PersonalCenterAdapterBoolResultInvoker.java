/*
 * Around-closure that calls PersonalCenterFragmentAdapter.getActivity with the adapter from
 * state[0] and the join point from state[1]. run returns that result unchanged.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterAdapterBoolResultInvoker extends AroundClosure {
    public PersonalCenterAdapterBoolResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return PersonalCenterFragmentAdapter.getActivity((PersonalCenterFragmentAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
