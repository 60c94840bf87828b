/*
 * Replays DateAspect.applyTexts from the closure state, passing six Strings plus the join point.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateStringsCall extends AroundClosure {
    public DateStringsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Strings are cast, not converted, so a non-String in slots 1 to 6 throws
        // ClassCastException, while null slots pass through as null.
        DateAspect.applyTexts((DateAspect) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
        return null;
    }
}
