/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.getKcfkUrl and
 * returns its result to the advice.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndexedResultAspect extends AroundClosure {
    public IndexedResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument is stored boxed in state[0], and Conversions.intValue turns it back
        // into a primitive; the result of getKcfkUrl is passed through unchanged.
        return ToolBoxEntry.getKcfkUrl(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
