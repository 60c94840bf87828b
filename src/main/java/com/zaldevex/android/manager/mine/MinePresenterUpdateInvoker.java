/*
 * Around-closure for PersonalCenterPresenter.update, with the same seven-slot layout as the
 * setStrings closure: presenter, two Strings, a boxed int at index 3 that run unboxes, two
 * Strings, then the join point.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MinePresenterUpdateInvoker extends AroundClosure {
    public MinePresenterUpdateInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.update((PersonalCenterPresenter) this.state[0], (String) this.state[1], (String) this.state[2], Conversions.intValue(this.state[3]), (String) this.state[4], (String) this.state[5], (JoinPoint) this.state[6]);
        return null;
    }
}
