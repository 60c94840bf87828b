/*
 * Around-closure for the static PersonalCenterPresenter.readStatic, so state holds no target
 * instance and only the join point sits at index 0. run returns the result as is.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterStaticResultInvoker extends AroundClosure {
    public MinePresenterStaticResultInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return PersonalCenterPresenter.readStatic((JoinPoint) this.state[0]);
    }
}
