/*
 * Lets the advice return the photo-type popup's root view by calling getRootView with the popup at
 * state index 0 and the join point at index 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPhotoTypeGetRootClosure extends AroundClosure {
    public SelectPhotoTypeGetRootClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectPhotoTypePopupWindow.getRootView((SelectPhotoTypePopupWindow) state[0], (JoinPoint) state[1]);
    }
}
