package com.zaldevex.android.manager.search;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityPopupAdvice extends AroundClosure {

    public SubActivityPopupAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 1 must be a PopupWindow or null; the call's result is passed back through run
        // unchanged.
        return GeneralSearchSubActivity.setPopupWindow((GeneralSearchSubActivity) this.state[0], (PopupWindow) this.state[1], (JoinPoint) this.state[2]);
    }
}
