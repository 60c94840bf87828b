package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityAAdvice extends AroundClosure {

    public SubActivityAAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Uses only captured state, activity then join point, and always returns null to the
        // caller.
        GeneralSearchSubActivity.setEditorActionListener((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
