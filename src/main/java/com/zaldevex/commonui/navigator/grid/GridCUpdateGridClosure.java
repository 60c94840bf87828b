/*
 * Around-advice closure for updateGrid: run unboxes the index in state slot 1 and calls
 * N_Grid_C.updateGridImpl with the grid and join point, returning null because the method is void.
 */
package com.zaldevex.commonui.navigator.grid;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GridCUpdateGridClosure extends AroundClosure {
    public GridCUpdateGridClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] args = this.state;
        N_Grid_C.updateGridImpl((N_Grid_C) args[0], Conversions.intValue(args[1]), (JoinPoint) args[2]);
        return null;
    }
}
