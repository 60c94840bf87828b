/*
 * Replays PickerAspect.applyLists for around advice, passing three raw Lists and the join point
 * from the saved state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerListsCall extends AroundClosure {
    public PickerListsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A non-List object in slots 1 to 3 throws ClassCastException, while a null one passes
        // through unchanged.
        PickerAspect.applyLists((PickerAspect) state[0], (List) state[1], (List) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
