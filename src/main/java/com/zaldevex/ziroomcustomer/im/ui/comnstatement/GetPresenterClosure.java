/*
 * Unlike the other closures, yields a value: the presenter field read by getPresenter, which
 * accessPresenter casts and returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPresenterClosure extends AroundClosure {
    public GetPresenterClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return ComnStatementModel.getPresenter((ComnStatementModel) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
