/*
 * Around-closure for PersonalCenterPresenter.setMode whose state holds the presenter, a boxed int
 * and the join point. run unboxes the int with Conversions.intValue, calls the method and returns
 * null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MinePresenterIntInvoker extends AroundClosure {
    public MinePresenterIntInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setMode((PersonalCenterPresenter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
