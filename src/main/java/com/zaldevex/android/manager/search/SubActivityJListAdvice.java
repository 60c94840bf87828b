package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityJListAdvice extends AroundClosure {

    public SubActivityJListAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The List in slot 1 is a raw type, so its element type is not verified before the call.
        GeneralSearchSubActivity.showSearchTypePopup((GeneralSearchSubActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
