/*
 * Around-advice closure whose run ignores its argument array and calls
 * MessageDialog.clearFocusBody with the dialog and join point stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageDialogClearFocusAdvice extends AroundClosure {
    public MessageDialogClearFocusAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageDialog.clearFocusBody((MessageDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
