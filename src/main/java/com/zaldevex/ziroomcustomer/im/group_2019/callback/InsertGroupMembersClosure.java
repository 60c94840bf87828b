/*
 * Resumes IMGroupLocalRepository.insertGroupMembers from a five-slot state: the repository, a
 * string, a single GroupMember, a list and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class InsertGroupMembersClosure extends AroundClosure {
    public InsertGroupMembersClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold a GroupMember and slot 3 a List. Any other types throw
        // ClassCastException.
        IMGroupLocalRepository.insertGroupMembers((IMGroupLocalRepository) state[0], (String) state[1], (GroupMember) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
