/*
 * Lets the advice return SelectPicPopupWindow's root view by calling getRootView with the popup at
 * state index 0 and the join point at index 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPicGetRootClosure extends AroundClosure {
    public SelectPicGetRootClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectPicPopupWindow.getRootView((SelectPicPopupWindow) state[0], (JoinPoint) state[1]);
    }
}
