/*
 * Around-closure for PersonalCenterPresenter.setStringPair whose state holds the presenter, two
 * Strings passed in stored order, and the join point at index 3. run returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterStringPairInvoker extends AroundClosure {
    public MinePresenterStringPairInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.setStringPair((PersonalCenterPresenter) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
