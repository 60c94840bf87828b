package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs initDataAdvice with the captured activity and join point.
 */
public class GroupListCClosure extends AroundClosure {
    public GroupListCClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match construction: activity, join point.
        GroupContactsListActivity.initDataAdvice((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
