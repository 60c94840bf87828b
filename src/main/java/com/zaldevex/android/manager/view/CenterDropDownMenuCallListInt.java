/*
 * Around-closure for CenterDropDownMenu.selectItem. run reads the receiver, a raw List, a boxed
 * int and the JoinPoint from state slots 0 to 3 in that order. It unboxes slot 2 before the call
 * and returns null.
 */
package com.zaldevex.android.manager.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCallListInt extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCallListInt(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CenterDropDownMenu.selectItem((CenterDropDownMenu) state[0], (List) state[1],
                                      org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
