/*
 * Wraps makeSearchIcon for TraceAspect's around advice; run calls makeSearchIconBody with the
 * stored listener and check flag and returns the new icon layout as the advice result.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_D$MakeSearchIconClosure extends AroundClosure {
    public N_Tab_D$MakeSearchIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return N_Tab_D.makeSearchIconBody((N_Tab_D) state[0], (N_Tab_D.OnSearchItemClickListener) state[1], (Boolean) state[2], (JoinPoint) state[3]);
    }
}
