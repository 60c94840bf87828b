/*
 * Closure that calls EditTextDialog.bindViews with the dialog and join point from its state and
 * returns null, since that call yields no value.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewAdvice extends AroundClosure {
    public InitViewAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog.bindViews((EditTextDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
