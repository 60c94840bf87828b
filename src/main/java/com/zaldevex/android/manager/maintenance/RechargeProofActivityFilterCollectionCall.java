/*
 * Lets an AspectJ around advice proceed to RechargeProofActivity.joinCollectionBody with the
 * activity, a Collection and a String taken from state.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityFilterCollectionCall extends AroundClosure {
    public RechargeProofActivityFilterCollectionCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Collection is passed as a raw type, the String comes from slot 2, and the call's
        // result is returned as the result of proceed.
        return RechargeProofActivity.joinCollectionBody((RechargeProofActivity) state[0], (Collection) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
