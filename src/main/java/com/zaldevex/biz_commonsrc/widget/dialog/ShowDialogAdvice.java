/*
 * Closure that calls EditTextDialog.dismissWithInputHidden on the dialog at state index 0 with the
 * join point at index 1, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDialogAdvice extends AroundClosure {
    public ShowDialogAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        EditTextDialog.dismissWithInputHidden(dialog, (JoinPoint) state[1]);
        return null;
    }
}
