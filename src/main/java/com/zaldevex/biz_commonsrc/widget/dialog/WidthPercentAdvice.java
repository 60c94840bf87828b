/*
 * Closure that returns EditTextDialog.defaultWidthPercent for the captured dialog and join point,
 * boxed with Conversions.floatObject because run must return an Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WidthPercentAdvice extends AroundClosure {
    public WidthPercentAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTextDialog dialog = (EditTextDialog) state[0];
        return Conversions.floatObject(EditTextDialog.defaultWidthPercent(dialog, (JoinPoint) state[1]));
    }
}
