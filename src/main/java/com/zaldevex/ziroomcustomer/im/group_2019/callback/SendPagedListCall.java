/*
 * Around-closure for IMGroupRemoteRepository.proceedGetGroups. Its seven stored slots hold the
 * repository, a String, a List, two ints, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendPagedListCall extends AroundClosure {
    public SendPagedListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is slot 2, so the two ints are slots 3 and 4, and Integers 0 and 10 there
        // arrive as 0 and 10.
        IMGroupRemoteRepository.proceedGetGroups(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (List) state[2],
            Conversions.intValue(state[3]),
            Conversions.intValue(state[4]),
            (GenericResultCallback) state[5],
            (JoinPoint) state[6]
        );
        return null;
    }
}
