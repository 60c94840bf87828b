/*
 * Unpacks model, list and join point from the state saveSort built. It runs sortCommonLanguage
 * when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveSortClosure extends AroundClosure {
    public SaveSortClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ComnStatementModel.sortCommonLanguage((ComnStatementModel) objArr2[0], (ArrayList) objArr2[1], (JoinPoint) objArr2[2]);
        // The body returns void, so the closure always yields null.
        return null;
    }
}
