/*
 * Wraps the four-argument setData for TraceAspect's around advice; run unboxes the icon flag with
 * Conversions and calls setDataWithIconBody, which rebuilds every child view.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$SetDataWithIconClosure extends AroundClosure {
    public N_Tab_D$SetDataWithIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.setDataWithIconBody((N_Tab_D) state[0], (List) state[1], (List) state[2], (List) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
