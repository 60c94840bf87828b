/*
 * Around-advice closure: run passes the adapter, four strings from state slots 1 to 4 and the join
 * point to checkStringsBody, then boxes the boolean result for the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DisplayBooleanCall extends AroundClosure {
    public DisplayBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(IrregularDisplayNumAdapter.checkStringsBody((IrregularDisplayNumAdapter) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]));
    }
}
