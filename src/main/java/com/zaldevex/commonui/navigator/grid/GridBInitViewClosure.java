/*
 * Holds the grid and join point in its state so that TraceAspect's around advice can run the view
 * setup by calling N_Grid_B.initViewImpl.
 */
package com.zaldevex.commonui.navigator.grid;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GridBInitViewClosure extends AroundClosure {
    public GridBInitViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] args = this.state;
        N_Grid_B.initViewImpl((N_Grid_B) args[0], (JoinPoint) args[1]);
        return null;
    }
}
