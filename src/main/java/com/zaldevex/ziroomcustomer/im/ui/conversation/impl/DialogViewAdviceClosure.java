/*
 * Lets around advice run the intercepted onDialogCancelClick call by unpacking a three-slot array
 * that holds a dialog, a view and a join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.app.Dialog;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's dismissDialogAndTrack inside around advice.
 */
public class DialogViewAdviceClosure extends AroundClosure {
    public DialogViewAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unlike the other closures, slot 0 holds the dialog rather than an adapter.
        DefaultExtMessageAdapter.onDialogCancelClick((Dialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
