/*
 * Wraps setItem for TraceAspect's around advice; run unboxes the position and calls setItemBody,
 * passing the check flag still boxed because that parameter is a Boolean.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$SetItemClosure extends AroundClosure {
    public N_Tab_D$SetItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.setItemBody((N_Tab_D) state[0], Conversions.intValue(state[1]), (String) state[2], (N_Tab_D.OnSearchItemClickListener) state[3], (Boolean) state[4], (JoinPoint) state[5]);
        return null;
    }
}
