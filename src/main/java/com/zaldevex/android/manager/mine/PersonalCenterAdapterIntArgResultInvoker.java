/*
 * Around-closure for PersonalCenterFragmentAdapter.resolveViewType whose state holds the adapter,
 * a boxed int and the join point. run unboxes the int argument, calls the method and boxes the int
 * it returns.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonalCenterAdapterIntArgResultInvoker extends AroundClosure {
    public PersonalCenterAdapterIntArgResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.intObject(PersonalCenterFragmentAdapter.resolveViewType((PersonalCenterFragmentAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
