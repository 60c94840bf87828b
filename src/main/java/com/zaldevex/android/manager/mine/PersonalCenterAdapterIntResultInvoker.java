/*
 * Around-closure for PersonalCenterFragmentAdapter.getScreenWidth with the adapter in state[0] and
 * the join point in state[1]. run boxes the int result with Conversions.intObject.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonalCenterAdapterIntResultInvoker extends AroundClosure {
    public PersonalCenterAdapterIntResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.intObject(PersonalCenterFragmentAdapter.getScreenWidth((PersonalCenterFragmentAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
