/*
 * Replays PickerAspect.bindLists for around advice by casting slots 1 to 3 to raw List and slot 4
 * to the join point.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerListsBCall extends AroundClosure {
    public PickerListsBCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The lists are passed through uncopied, exactly as they sit in the state array.
        PickerAspect.bindLists((PickerAspect) state[0], (List) state[1], (List) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
