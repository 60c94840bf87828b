/*
 * Lets an AspectJ around advice proceed to RechargeProofActivity.joinIteratorBody with the
 * activity, an Iterator and a String taken from state.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityFilterIteratorCall extends AroundClosure {
    public RechargeProofActivityFilterIteratorCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Iterator is passed raw from slot 1 and the String from slot 2, and the result goes
        // straight back to the advice.
        return RechargeProofActivity.joinIteratorBody((RechargeProofActivity) state[0], (Iterator) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
