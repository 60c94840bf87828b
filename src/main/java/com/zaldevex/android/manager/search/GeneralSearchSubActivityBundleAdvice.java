package com.zaldevex.android.manager.search;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class GeneralSearchSubActivityBundleAdvice extends AroundClosure {

    public GeneralSearchSubActivityBundleAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slots are activity, Bundle, join point; a null Bundle is passed through since casting
        // null never fails.
        GeneralSearchSubActivity.initContent((GeneralSearchSubActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
