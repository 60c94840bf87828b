/*
 * Closure whose run takes the EditTextDialog and the JoinPoint from its captured state, in that
 * order, and returns EditTextDialog.getCounterView for them. Its own arguments are unused.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmListenerAdvice extends AroundClosure {
    public ConfirmListenerAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        return EditTextDialog.getCounterView(dialog, (JoinPoint) state[1]);
    }
}
