/*
 * Closure that returns EditTextDialog.getEditText for the captured dialog and join point. Its
 * state array must hold them at indices 0 and 1.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleTipsAdvice extends AroundClosure {
    public TitleTipsAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        return EditTextDialog.getEditText(dialog, (JoinPoint) state[1]);
    }
}
