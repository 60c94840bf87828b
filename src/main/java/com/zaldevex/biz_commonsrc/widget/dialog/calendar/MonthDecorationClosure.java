/*
 * Proceeds into MonthDecoration.formatItemData for an AspectJ around advice, rebuilding its
 * arguments from the captured state and returning that method's result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthDecorationClosure extends AroundClosure {
    public MonthDecorationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MonthDecoration.formatItemData(((MonthDecoration) state[0]), (int[]) state[1], (JoinPoint) state[2]);
    }
}
