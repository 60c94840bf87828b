/*
 * Replays IMGroupRemoteRepository.proceedGetMembers for around advice with the repository, two
 * Strings, two ints, the callback and the JoinPoint from the stored state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendPagedCall extends AroundClosure {
    public SendPagedCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 3 and 4 are unboxed by Conversions.intValue, so boxed values 1 and 50 arrive as
        // the ints 1 and 50.
        IMGroupRemoteRepository.proceedGetMembers(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            Conversions.intValue(state[3]),
            Conversions.intValue(state[4]),
            (GenericResultCallback) state[5],
            (JoinPoint) state[6]
        );
        return null;
    }
}
