/*
 * Around-closure that forwards the presenter in state[0] and the join point in state[1] to
 * PersonalCenterPresenter.refresh. It returns null for the void call.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterRefreshInvoker extends AroundClosure {
    public MinePresenterRefreshInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.refresh((PersonalCenterPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
