package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs contextAdvice with the captured activity and join point.
 */
public class GroupListContextClosure extends AroundClosure {
    public GroupListContextClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match construction: activity, join point.
        return GroupContactsListActivity.contextAdvice((GroupContactsListActivity) state[0], (JoinPoint) state[1]);
    }
}
