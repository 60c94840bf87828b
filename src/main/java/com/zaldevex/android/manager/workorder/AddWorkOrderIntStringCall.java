package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking an int and a string.
 */
public class AddWorkOrderIntStringCall extends AroundClosure {
    public AddWorkOrderIntStringCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int arrives boxed in slot 1 and is unboxed before the string in slot 2. The join
        // point always comes last.
        AddWorkOrderActivity.setItemBody((AddWorkOrderActivity) state[0], Conversions.intValue(state[1]),
                (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
