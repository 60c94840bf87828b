/*
 * Around-closure for PersonalCenterPresenter.showPair whose state holds the presenter, two Strings
 * kept in their stored order, and the join point. run returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePresenterPairShowInvoker extends AroundClosure {
    public MinePresenterPairShowInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterPresenter.showPair((PersonalCenterPresenter) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
