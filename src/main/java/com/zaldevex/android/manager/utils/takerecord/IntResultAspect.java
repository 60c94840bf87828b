/*
 * AspectJ around-advice closure that, when the advice proceeds, returns what
 * ToolBoxEntry.getInventoryRiskUrl gives for the captured int.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntResultAspect extends AroundClosure {
    public IntResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] holds the int in boxed form, which Conversions.intValue unboxes; state[1] is
        // the JoinPoint. Whatever the target returns is passed straight on.
        return ToolBoxEntry.getInventoryRiskUrl(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
