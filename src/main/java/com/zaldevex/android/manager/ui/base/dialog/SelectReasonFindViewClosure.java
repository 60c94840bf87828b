/*
 * Lets TraceAspect proceed into the dialog's view lookup. run ignores its argument, passes the
 * dialog and JoinPoint from state to findViewBody, and returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectReasonFindViewClosure extends AroundClosure {
    public SelectReasonFindViewClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        SelectUnShelveReasonDialog.findViewBody((SelectUnShelveReasonDialog) array[0], (JoinPoint) array[1]);
        return null;
    }
}
