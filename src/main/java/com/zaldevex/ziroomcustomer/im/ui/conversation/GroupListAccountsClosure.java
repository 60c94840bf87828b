package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs accountListAdvice with the captured activity and join point.
 */
public class GroupListAccountsClosure extends AroundClosure {
    public GroupListAccountsClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match construction: activity, join point.
        return GroupContactsListActivity.accountListAdvice((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
    }
}
