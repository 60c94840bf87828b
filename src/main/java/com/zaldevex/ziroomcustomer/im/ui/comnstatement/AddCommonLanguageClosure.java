/*
 * Carries the arguments of addComnStatement through the around advice and runs the static add body
 * when the advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCommonLanguageClosure extends AroundClosure {
    public AddCommonLanguageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Index order is model, content, params, join point, matching how addComnStatement packs
        // the array.
        Object[] objArr2 = this.state;
        ComnStatementModel.addCommonLanguage((ComnStatementModel) objArr2[0], (String) objArr2[1], (ComnStateParamsInfo) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
