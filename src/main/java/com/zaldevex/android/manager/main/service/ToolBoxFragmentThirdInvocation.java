/*
 * AspectJ around-closure that calls ToolBoxFragment.fillDataBody with the stored fragment and join
 * point, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentThirdInvocation extends AroundClosure {
    public ToolBoxFragmentThirdInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.fillDataBody((ToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
