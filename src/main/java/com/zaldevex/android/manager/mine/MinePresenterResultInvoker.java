/*
 * Around-closure for PersonalCenterPresenter.getResult with the presenter in state[0] and the join
 * point in state[1]. run returns the object unchanged.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterResultInvoker extends AroundClosure {
    public MinePresenterResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return PersonalCenterPresenter.getResult((PersonalCenterPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
