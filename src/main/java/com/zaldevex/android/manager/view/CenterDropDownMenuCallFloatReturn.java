/*
 * Around-closure for CenterDropDownMenu.getDropDownHeight. run unboxes state slot 1 to a float and
 * passes the receiver and JoinPoint from slots 0 and 2. It boxes the call's int result with
 * intObject so run can return it.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCallFloatReturn extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCallFloatReturn(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(CenterDropDownMenu.getDropDownHeight((CenterDropDownMenu) state[0],
                org.aspectj.runtime.internal.Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
