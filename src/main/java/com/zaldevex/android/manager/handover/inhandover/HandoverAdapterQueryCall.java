/*
 * Lets around advice proceed into HandoverManagerAdapter.queryBody using the adapter and join
 * point stored in state, returning its result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverAdapterQueryCall extends AroundClosure {

    public HandoverAdapterQueryCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverManagerAdapter.queryBody((HandoverManagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
