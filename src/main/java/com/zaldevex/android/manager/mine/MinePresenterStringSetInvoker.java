/*
 * Around-closure for PersonalCenterPresenter.setStrings whose state holds seven slots: the
 * presenter, two Strings, a boxed int at index 3, two more Strings and the join point last. run
 * unboxes the int before the call and returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MinePresenterStringSetInvoker extends AroundClosure {
    public MinePresenterStringSetInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setStrings((PersonalCenterPresenter) this.state[0], (String) this.state[1], (String) this.state[2], Conversions.intValue(this.state[3]), (String) this.state[4], (String) this.state[5], (JoinPoint) this.state[6]);
        return null;
    }
}
