package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs assignViewsAdvice with the captured activity and join point.
 */
public class GroupListAClosure extends AroundClosure {
    public GroupListAClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match construction: activity, join point.
        GroupContactsListActivity.assignViewsAdvice((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
