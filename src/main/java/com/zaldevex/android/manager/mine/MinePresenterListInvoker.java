/*
 * Around-closure for PersonalCenterPresenter.setList whose state slots 0 to 2 hold the presenter,
 * a raw List and the join point. run returns null.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterListInvoker extends AroundClosure {
    public MinePresenterListInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setList((PersonalCenterPresenter) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
