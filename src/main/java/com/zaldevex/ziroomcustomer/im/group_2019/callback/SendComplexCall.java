/*
 * Around-closure for IMGroupRemoteRepository.proceedGetMembersMore, which takes eight slots: the
 * repository, two Strings, a long, two ints, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendComplexCall extends AroundClosure {
    public SendComplexCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 3 to 5 are boxed numbers that Conversions unboxes, so a Long 0 and Integers 1 and
        // 20 arrive as 0L, 1 and 20.
        IMGroupRemoteRepository.proceedGetMembersMore(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            Conversions.longValue(state[3]),
            Conversions.intValue(state[4]),
            Conversions.intValue(state[5]),
            (GenericResultCallback) state[6],
            (JoinPoint) state[7]
        );
        return null;
    }
}
