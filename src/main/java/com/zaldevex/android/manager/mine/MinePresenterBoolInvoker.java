/*
 * Around-closure for PersonalCenterPresenter.setFlag whose state holds the presenter, a boxed
 * boolean and the join point. run unboxes the boolean with Conversions.booleanValue before the
 * call and returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MinePresenterBoolInvoker extends AroundClosure {
    public MinePresenterBoolInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setFlag((PersonalCenterPresenter) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
