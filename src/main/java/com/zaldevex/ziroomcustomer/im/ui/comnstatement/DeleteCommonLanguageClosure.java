/*
 * Unpacks model, bean and join point from the state that deleteComnStatement built. It runs
 * removeCommonLanguage with them when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCommonLanguageClosure extends AroundClosure {
    public DeleteCommonLanguageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ComnStatementModel.removeCommonLanguage((ComnStatementModel) objArr2[0], (CommonLanguageBean) objArr2[1], (JoinPoint) objArr2[2]);
        // The body returns void, so the closure always yields null.
        return null;
    }
}
