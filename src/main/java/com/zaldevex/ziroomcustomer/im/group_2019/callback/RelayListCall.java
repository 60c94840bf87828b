/*
 * Replays IMGroupRemoteRepository.proceedDeleteMuteMembers for around advice from six stored
 * slots, with the List in slot 3 and the callback in slot 4.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelayListCall extends AroundClosure {
    public RelayListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Any slot may be null; only an object of the wrong type fails its cast.
        IMGroupRemoteRepository.proceedDeleteMuteMembers(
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
