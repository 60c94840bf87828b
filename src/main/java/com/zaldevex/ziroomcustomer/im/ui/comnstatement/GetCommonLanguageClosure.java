/*
 * Unpacks model, params and join point from the state getCommonLanguage built. It runs
 * loadCommonLanguage when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCommonLanguageClosure extends AroundClosure {
    public GetCommonLanguageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ComnStatementModel.loadCommonLanguage((ComnStatementModel) objArr2[0], (ComnStateParamsInfo) objArr2[1], (JoinPoint) objArr2[2]);
        // The body returns void, so the closure always yields null.
        return null;
    }
}
