/*
 * Around-closure for CenterDropDownMenu.setupMenu. run passes the receiver, two raw Lists, a View
 * and the JoinPoint from state slots 0 to 4 in order and returns null. Any slot of the wrong type
 * throws ClassCastException.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class CenterDropDownMenuCallLists extends org.aspectj.runtime.internal.AroundClosure {
    public CenterDropDownMenuCallLists(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CenterDropDownMenu.setupMenu((CenterDropDownMenu) state[0], (List) state[1], (List) state[2], (View) state[3], (JoinPoint) state[4]);
        return null;
    }
}
