/*
 * run unpacks an OrderDialog and a JoinPoint from the state array given at construction and
 * returns OrderDialog.readNegativeListener's result for them.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReturnFieldClosure extends AroundClosure {
    public ReturnFieldClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        return OrderDialog.readNegativeListener((OrderDialog) array[0], (JoinPoint) array[1]);
    }
}
