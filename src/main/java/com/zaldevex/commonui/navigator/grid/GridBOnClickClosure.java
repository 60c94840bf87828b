/*
 * Around-advice closure for click handling: run reads the grid, the clicked view and the join
 * point from state slots 0 to 2, then passes them to N_Grid_B.onClickImpl.
 */
package com.zaldevex.commonui.navigator.grid;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GridBOnClickClosure extends AroundClosure {
    public GridBOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] args = this.state;
        N_Grid_B.onClickImpl((N_Grid_B) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
