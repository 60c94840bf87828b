/*
 * An AspectJ around-closure for a PCF_OperationAdapter.ViewHolder getter. Its run method ignores
 * args, calls secondGetterBody with the captured holder and join point, and returns that value to
 * the proceeding advice.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationHolderSecondGetterClosure extends AroundClosure {
    public OperationHolderSecondGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_OperationAdapter.ViewHolder.secondGetterBody((PCF_OperationAdapter.ViewHolder) state[0], (JoinPoint) state[1]);
    }
}
