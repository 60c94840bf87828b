/*
 * Lets around advice proceed into GroupContactsListActivity.getGroupCount using the activity in
 * slot 0 and the join point in slot 1, and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupListCountClosure extends AroundClosure {
    public GroupListCountClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        return GroupContactsListActivity.getGroupCount((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
    }
}
