/*
 * Finishes the advised read of a SelectUnShelveReasonDialog's positive listener. run unpacks the
 * dialog and JoinPoint from state and returns getPositiveListenerBody's result, which may be null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositiveListenerGetClosure extends AroundClosure {
    public PositiveListenerGetClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        return SelectUnShelveReasonDialog.getPositiveListenerBody((SelectUnShelveReasonDialog) array[0], (JoinPoint) array[1]);
    }
}
