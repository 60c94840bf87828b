/*
 * Resumes IMGroupLocalRepository.updateGroupMember from a five-slot state: the repository, two
 * strings, a GroupMember and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateGroupMemberClosure extends AroundClosure {
    public UpdateGroupMemberClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The GroupMember sits in slot 3 here, after both strings, whereas
        // InsertGroupMembersClosure has it in slot 2.
        IMGroupLocalRepository.updateGroupMember((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (GroupMember) state[3], (JoinPoint) state[4]);
        return null;
    }
}
