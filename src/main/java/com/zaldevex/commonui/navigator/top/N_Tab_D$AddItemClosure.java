/*
 * Holds the arguments of addItem for TraceAspect's around advice; if the advice proceeds, run
 * reads the state array in the order addItem filled it and calls addItemBody, returning null.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$AddItemClosure extends AroundClosure {
    public N_Tab_D$AddItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.addItemBody((N_Tab_D) state[0], Conversions.intValue(state[1]), (String) state[2], (N_Tab_D.OnSearchItemClickListener) state[3], (Boolean) state[4], (JoinPoint) state[5]);
        return null;
    }
}
