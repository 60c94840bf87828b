/*
 * Lets around advice proceed into GroupContactsListActivity.updateGroupView using the activity in
 * slot 0 and the join point in slot 1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupListUpdateViewClosure extends AroundClosure {
    public GroupListUpdateViewClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        GroupContactsListActivity.updateGroupView((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
