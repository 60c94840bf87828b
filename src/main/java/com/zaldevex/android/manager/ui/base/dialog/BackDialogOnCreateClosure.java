/*
 * Lets TraceAspect proceed into BackDialog's create logic. run ignores its argument and passes the
 * dialog, Bundle and JoinPoint, in the order BackDialog.onCreate packs them, to onCreateBody.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackDialogOnCreateClosure extends AroundClosure {
    public BackDialogOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        BackDialog.onCreateBody((BackDialog) array[0], (Bundle) array[1], (JoinPoint) array[2]);
        return null;
    }
}
