/*
 * Replays PickerAspect.applyTexts for around advice, passing three Strings and the join point
 * taken from state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerStringsCall extends AroundClosure {
    public PickerStringsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Strings are cast rather than converted, so a wrong type in slots 1 to 3 throws
        // ClassCastException.
        PickerAspect.applyTexts((PickerAspect) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
