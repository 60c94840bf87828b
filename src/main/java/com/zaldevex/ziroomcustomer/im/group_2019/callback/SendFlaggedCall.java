/*
 * Replays IMGroupRemoteRepository.proceedTop for around advice, reading the repository, two
 * Strings, a flag, the callback and the JoinPoint from the stored state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendFlaggedCall extends AroundClosure {
    public SendFlaggedCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 must be a boxed Boolean, and Conversions.booleanValue turns Boolean.FALSE into
        // false before the call.
        IMGroupRemoteRepository.proceedTop(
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
