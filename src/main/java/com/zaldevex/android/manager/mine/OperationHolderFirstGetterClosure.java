/*
 * An AspectJ around-closure for a PCF_OperationAdapter.ViewHolder getter. Its run method ignores
 * args, calls firstGetterBody with the captured holder and join point, and returns that value to
 * the proceeding advice.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationHolderFirstGetterClosure extends AroundClosure {
    public OperationHolderFirstGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_OperationAdapter.ViewHolder.firstGetterBody((PCF_OperationAdapter.ViewHolder) state[0], (JoinPoint) state[1]);
    }
}
