/*
 * Lets around advice proceed into GroupContactsListActivity.refreshGroupList using the activity in
 * slot 0 and the join point in slot 1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupListRefreshClosure extends AroundClosure {
    public GroupListRefreshClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        GroupContactsListActivity.refreshGroupList((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
