package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityListGAdvice extends AroundClosure {

    public SubActivityListGAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // A raw List cast: element mismatches surface later, not here; the closure itself always
        // returns null.
        GeneralSearchSubActivity.createBusOppAdapter((GeneralSearchSubActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
