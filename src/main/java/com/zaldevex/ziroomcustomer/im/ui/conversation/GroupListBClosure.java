package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs initListenerAdvice with the captured activity and join point.
 */
public class GroupListBClosure extends AroundClosure {
    public GroupListBClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match construction: activity, join point.
        GroupContactsListActivity.initListenerAdvice((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
