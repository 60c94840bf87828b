/*
 * AspectJ around-closure that forwards a fragment, three strings, one int and the join point to
 * HireToolBoxFragment.openPage.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireToolBoxFragmentStringsIntInvocation extends AroundClosure {
    public HireToolBoxFragmentStringsIntInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The int travels boxed in slot 3 and is unboxed by Conversions.intValue. The strings sit
        // in slots 1, 2 and 4.
        HireToolBoxFragment.openPage((HireToolBoxFragment)this.state[0], (String)this.state[1], (String)this.state[2], Conversions.intValue(this.state[3]), (String)this.state[4], (JoinPoint)this.state[5]);
        return null;
    }
}
