/*
 * Wraps the title-changing updateItem for TraceAspect's around advice; run unboxes the position
 * and calls updateItemBody with the stored title and the boxed check flag.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$UpdateItemClosure extends AroundClosure {
    public N_Tab_D$UpdateItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.updateItemBody((N_Tab_D) state[0], Conversions.intValue(state[1]), (String) state[2], (Boolean) state[3], (JoinPoint) state[4]);
        return null;
    }
}
