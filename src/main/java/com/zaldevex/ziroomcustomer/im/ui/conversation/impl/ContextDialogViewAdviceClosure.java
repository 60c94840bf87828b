/*
 * Lets around advice run the intercepted onDialogCopyClick call by unpacking a stored argument
 * array into its six typed parameters.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's copyPhoneAndDismiss inside around advice.
 */
public class ContextDialogViewAdviceClosure extends AroundClosure {
    public ContextDialogViewAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Ignores os; the constructor's slots must hold adapter, context, string, dialog, view and
        // join point in that order.
        DefaultExtMessageAdapter.onDialogCopyClick((DefaultExtMessageAdapter) state[0], (Context) state[1],
                (String) state[2], (Dialog) state[3], (View) state[4], (JoinPoint) state[5]);
        return null;
    }
}
