/*
 * Wraps makeSearchItem for TraceAspect's around advice; run calls makeSearchItemBody with the
 * stored title, listener and check flag, and the built layout becomes the advice's return value.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_D$MakeSearchItemClosure extends AroundClosure {
    public N_Tab_D$MakeSearchItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return N_Tab_D.makeSearchItemBody((N_Tab_D) state[0], (String) state[1], (N_Tab_D.OnSearchItemClickListener) state[2], (Boolean) state[3], (JoinPoint) state[4]);
    }
}
