/*
 * An AspectJ around-closure for a PCF_OperationAdapter.ViewHolder getter. Its run method ignores
 * args, calls thirdGetterBody with the captured holder and join point, and returns that value to
 * the proceeding advice.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationHolderThirdGetterClosure extends AroundClosure {
    public OperationHolderThirdGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_OperationAdapter.ViewHolder.thirdGetterBody((PCF_OperationAdapter.ViewHolder) state[0], (JoinPoint) state[1]);
    }
}
