/*
 * Unpacks model, id, text and join point from the state modifyComnStatement built. It runs
 * updateCommonLanguage when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCommonLanguageClosure extends AroundClosure {
    public UpdateCommonLanguageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ComnStatementModel.updateCommonLanguage((ComnStatementModel) objArr2[0], (String) objArr2[1], (String) objArr2[2], (JoinPoint) objArr2[3]);
        // The body returns void, so the closure always yields null.
        return null;
    }
}
