/*
 * Around-closure that passes the presenter, a raw List and the join point from state slots 0 to 2
 * to PersonalCenterPresenter.showList. It returns null because the call is void.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterListShowInvoker extends AroundClosure {
    public MinePresenterListShowInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.showList((PersonalCenterPresenter) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
