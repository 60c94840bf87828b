/*
 * Around-advice closure for setData: state holds the grid, the data list, the boxed selected index
 * and the join point, and run unboxes the index with Conversions.intValue before calling
 * N_Grid_B.setDataImpl.
 */
package com.zaldevex.commonui.navigator.grid;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GridBSetDataClosure extends AroundClosure {
    public GridBSetDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] args = this.state;
        N_Grid_B.setDataImpl((N_Grid_B) args[0], (List) args[1], Conversions.intValue(args[2]), (JoinPoint) args[3]);
        return null;
    }
}
