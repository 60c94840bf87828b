/*
 * Closure whose run reads the dialog and the join point captured at construction, calls
 * EditTextDialog.isEditFocus, and boxes the boolean with Conversions.booleanObject because run
 * must return an Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CancelOnTouchOutSideAdvice extends AroundClosure {
    public CancelOnTouchOutSideAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        return Conversions.booleanObject(EditTextDialog.isEditFocus(dialog, (JoinPoint) state[1]));
    }
}
