/*
 * Replays CommonTabLayout.callAroundBody with the captured layout and JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutCallAdvice extends AroundClosure {
    public CommonTabLayoutCallAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Nothing is unboxed here; the body gets the two slots cast to their types, and proceed
        // receives null.
        CommonTabLayout.callAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]);
        return null;
    }
}
