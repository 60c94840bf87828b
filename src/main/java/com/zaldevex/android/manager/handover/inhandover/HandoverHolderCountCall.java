/*
 * Lets around advice proceed into HandoverManagerAdapter.HolderHelper.countBody; the args given to
 * run are ignored, and the helper and join point come from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverHolderCountCall extends AroundClosure {

    public HandoverHolderCountCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverManagerAdapter.HolderHelper.countBody((HandoverManagerAdapter.HolderHelper) state[0], (JoinPoint) state[1]);
    }
}
