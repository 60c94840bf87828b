/*
 * Wraps the three-list setData for TraceAspect's around advice; run passes the stored lists to
 * setDataBody, which forwards to the icon overload without an icon.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_D$SetDataClosure extends AroundClosure {
    public N_Tab_D$SetDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.setDataBody((N_Tab_D) state[0], (List) state[1], (List) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
