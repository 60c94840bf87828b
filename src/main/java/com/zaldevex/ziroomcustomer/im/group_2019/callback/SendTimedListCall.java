/*
 * Replays IMGroupRemoteRepository.proceedAddMuteMembers for around advice from seven stored slots:
 * the repository, two Strings, a List, a long, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendTimedListCall extends AroundClosure {
    public SendTimedListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 4 is unboxed with Conversions.longValue, so a boxed Long 600 arrives as 600L.
        IMGroupRemoteRepository.proceedAddMuteMembers(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (List) state[3],
            Conversions.longValue(state[4]),
            (GenericResultCallback) state[5],
            (JoinPoint) state[6]
        );
        return null;
    }
}
