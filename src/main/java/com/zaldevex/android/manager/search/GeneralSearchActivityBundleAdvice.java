package com.zaldevex.android.manager.search;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class GeneralSearchActivityBundleAdvice extends AroundClosure {

    public GeneralSearchActivityBundleAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // A null Bundle in slot 1 passes the cast unchanged; the activity, Bundle and join point
        // order must hold.
        GeneralSearchActivity.initLayout((GeneralSearchActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
