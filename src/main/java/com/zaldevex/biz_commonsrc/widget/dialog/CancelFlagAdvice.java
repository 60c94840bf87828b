/*
 * Closure whose run ignores its arguments and returns EditTextDialog.getBuilder for the dialog and
 * join point stored in its state array at indices 0 and 1.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelFlagAdvice extends AroundClosure {
    public CancelFlagAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        return EditTextDialog.getBuilder(dialog, (JoinPoint) state[1]);
    }
}
