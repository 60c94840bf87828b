/*
 * Around-closure that calls PersonalCenterPresenter.setInt with the presenter from state[0], the
 * int unboxed from state[1] and the join point from state[2]. It returns null because the call is
 * void.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MinePresenterIntSetInvoker extends AroundClosure {
    public MinePresenterIntSetInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setInt((PersonalCenterPresenter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
