/*
 * Lets the advice run setSelectType: it unboxes the int at state index 1, passes it with the popup
 * and the join point, and returns the stored code boxed again.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectPhotoTypeSetClosure extends AroundClosure {
    public SelectPhotoTypeSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SelectPhotoTypePopupWindow.setSelectType((SelectPhotoTypePopupWindow) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
