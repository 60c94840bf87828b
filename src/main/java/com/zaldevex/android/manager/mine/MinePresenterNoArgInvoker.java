/*
 * Around-closure that runs PersonalCenterPresenter.load with state[0] as the presenter and
 * state[1] as the join point, and returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterNoArgInvoker extends AroundClosure {
    public MinePresenterNoArgInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.load((PersonalCenterPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
