/*
 * Around-advice closure for updateGridData: run passes the grid, the list and the join point from
 * state slots 0 to 2 to N_Grid_C.updateGridDataImpl, casting the list to the raw List type.
 */
package com.zaldevex.commonui.navigator.grid;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GridCUpdateGridDataClosure extends AroundClosure {
    public GridCUpdateGridDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] args = this.state;
        N_Grid_C.updateGridDataImpl((N_Grid_C) args[0], (List) args[1], (JoinPoint) args[2]);
        return null;
    }
}
