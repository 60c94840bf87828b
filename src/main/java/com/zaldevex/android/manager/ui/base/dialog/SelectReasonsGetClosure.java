/*
 * Finishes the advised read of the dialog's reasons list. run unpacks the dialog and JoinPoint
 * from state and returns getReasonsBody's list, which is null when none was given.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectReasonsGetClosure extends AroundClosure {
    public SelectReasonsGetClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        return SelectUnShelveReasonDialog.getReasonsBody((SelectUnShelveReasonDialog) array[0], (JoinPoint) array[1]);
    }
}
