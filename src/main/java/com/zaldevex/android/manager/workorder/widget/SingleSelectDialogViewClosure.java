/*
 * Runs SingleSelectDialog.onClickedViewBody with the dialog, a View and the join point taken from
 * state indexes 0 to 2, and returns null to the advice.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogViewClosure extends AroundClosure {
    public SingleSelectDialogViewClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onClickedViewBody((SingleSelectDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
