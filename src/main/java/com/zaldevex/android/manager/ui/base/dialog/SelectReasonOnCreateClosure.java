/*
 * Lets TraceAspect proceed into the dialog's create logic. run ignores its argument, passes the
 * dialog, Bundle and JoinPoint from state slots 0 to 2 to onCreateBody, and returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectReasonOnCreateClosure extends AroundClosure {
    public SelectReasonOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        SelectUnShelveReasonDialog.onCreateBody((SelectUnShelveReasonDialog) array[0], (Bundle) array[1], (JoinPoint) array[2]);
        return null;
    }
}
