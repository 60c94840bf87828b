/*
 * Resumes GroupRepositoryImpl.saveGroupsBySyncMsgList from state holding the repository, a string,
 * a list and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupsBySyncMsgListClosure extends AroundClosure {
    public SaveGroupsBySyncMsgListClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is cast to raw List, so its elements are not checked here.
        GroupRepositoryImpl.saveGroupsBySyncMsgList((GroupRepositoryImpl) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
