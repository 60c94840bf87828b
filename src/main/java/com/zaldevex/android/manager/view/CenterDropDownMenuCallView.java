/*
 * Around-closure for CenterDropDownMenu.bindView. run passes the receiver, View and JoinPoint held
 * in state slots 0, 1 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCallView extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCallView(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CenterDropDownMenu.bindView((CenterDropDownMenu) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
