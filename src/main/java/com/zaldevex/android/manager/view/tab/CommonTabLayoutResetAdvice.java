/*
 * Replays CommonTabLayout.resetAroundBody with the captured layout and JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutResetAdvice extends AroundClosure {
    public CommonTabLayoutResetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // The body takes only the layout and JoinPoint, and proceed receives null.
        CommonTabLayout.resetAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]);
        return null;
    }
}
