/*
 * Around-closure that calls PersonalCenterPresenter.pause with the presenter from state[0] and the
 * join point from state[1], returning null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterPauseInvoker extends AroundClosure {
    public MinePresenterPauseInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.pause((PersonalCenterPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
