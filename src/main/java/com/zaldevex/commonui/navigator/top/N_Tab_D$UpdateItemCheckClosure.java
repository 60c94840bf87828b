/*
 * Wraps the two-argument updateItem for TraceAspect's around advice; run unboxes the position and
 * calls updateItemCheckBody, which recolours the text or swaps the icon image.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$UpdateItemCheckClosure extends AroundClosure {
    public N_Tab_D$UpdateItemCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.updateItemCheckBody((N_Tab_D) state[0], Conversions.intValue(state[1]), (Boolean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
