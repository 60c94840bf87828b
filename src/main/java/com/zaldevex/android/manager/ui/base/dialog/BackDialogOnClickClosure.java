/*
 * Lets TraceAspect proceed into BackDialog's click logic. run ignores its argument and passes the
 * dialog, View and JoinPoint, in the order BackDialog.onClick packs them, to onClickBody.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackDialogOnClickClosure extends AroundClosure {
    public BackDialogOnClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        BackDialog.onClickBody((BackDialog) array[0], (View) array[1], (JoinPoint) array[2]);
        return null;
    }
}
