/*
 * Around-closure for CenterDropDownMenu.setSelectedText. run reads the receiver, String, boxed int
 * and JoinPoint from state slots 0 to 3, unboxing slot 2 before the call, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCallStringInt extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCallStringInt(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CenterDropDownMenu.setSelectedText((CenterDropDownMenu) state[0], (String) state[1],
                                           org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
