/*
 * Lets an AspectJ around advice proceed into OweFeeTodoAdapter.saveHouseSourceInfo with the
 * adapter and two strings from state slots 0 to 2.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OweFeeTodoAdapterStringPairCall extends AroundClosure {
    public OweFeeTodoAdapterStringPairCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The strings are passed in slot order, 1 then 2, and null is returned to the advice.
        OweFeeTodoAdapter.saveHouseSourceInfo((OweFeeTodoAdapter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
