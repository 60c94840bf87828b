/*
 * Lets around advice resume IMGroupRemoteRepository.proceedShield later. The constructor stores
 * the captured arguments as state, and run unpacks them in slot order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BroadcastFlaggedCall extends AroundClosure {
    public BroadcastFlaggedCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 is unboxed to a boolean through Conversions, so a state of [repo, "a", "b",
        // Boolean.TRUE, cb, jp] becomes proceedShield(repo, "a", "b", true, cb, jp).
        IMGroupRemoteRepository.proceedShield(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            Conversions.booleanValue(state[3]),
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
