/*
 * Finishes the advised write of the chosen reason. run unpacks the dialog, String and JoinPoint
 * from state and returns the string setReasonBody stored.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetReasonClosure extends AroundClosure {
    public SetReasonClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        return SelectUnShelveReasonDialog.setReasonBody((SelectUnShelveReasonDialog) array[0], (String) array[1], (JoinPoint) array[2]);
    }
}
