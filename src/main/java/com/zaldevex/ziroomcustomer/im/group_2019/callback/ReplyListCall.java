/*
 * Holds the arguments of IMGroupRemoteRepository.proceedGetMemberInfo so around advice can resume
 * the call; run unpacks the repository, two Strings, a List, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyListCall extends AroundClosure {
    public ReplyListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing is returned from run: the call is made only for its effect, and null goes back
        // to the advice.
        IMGroupRemoteRepository.proceedGetMemberInfo(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (List) state[3],
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
