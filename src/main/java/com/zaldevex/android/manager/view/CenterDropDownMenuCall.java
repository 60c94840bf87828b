/*
 * Around-closure for CenterDropDownMenu.dismissMenu. run takes the receiver and JoinPoint from
 * state slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCall extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCall(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CenterDropDownMenu.dismissMenu((CenterDropDownMenu) state[0], (JoinPoint) state[1]);
        return null;
    }
}
