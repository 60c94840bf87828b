/*
 * Lets around advice proceed into HandoverManagerAdapter.HolderHelper.assignBody; the args given
 * to run are ignored, and the helper and join point come from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverHolderAssignCall extends AroundClosure {

    public HandoverHolderAssignCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverManagerAdapter.HolderHelper.assignBody((HandoverManagerAdapter.HolderHelper) state[0], (JoinPoint) state[1]);
    }
}
