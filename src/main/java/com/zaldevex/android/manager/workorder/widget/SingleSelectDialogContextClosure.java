/*
 * Runs SingleSelectDialog.onAttachBody with the dialog, Context and join point held at indexes 0
 * to 2 of the closure state. Packing them in a different order fails with ClassCastException.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogContextClosure extends AroundClosure {
    public SingleSelectDialogContextClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onAttachBody((SingleSelectDialog)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
