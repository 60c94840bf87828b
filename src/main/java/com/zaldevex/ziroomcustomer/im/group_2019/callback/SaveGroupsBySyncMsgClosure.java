/*
 * Resumes GroupRepositoryImpl.saveGroupsBySyncMsg from state holding the repository, a string, one
 * GroupSummary and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupsBySyncMsgClosure extends AroundClosure {
    public SaveGroupsBySyncMsgClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This takes a single GroupSummary. SaveGroupsBySyncMsgListClosure replays the list form.
        GroupRepositoryImpl.saveGroupsBySyncMsg((GroupRepositoryImpl) state[0], (String) state[1], (GroupSummary) state[2], (JoinPoint) state[3]);
        return null;
    }
}
