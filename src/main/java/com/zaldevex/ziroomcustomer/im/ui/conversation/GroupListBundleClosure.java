/*
 * Holds a GroupContactsListActivity, a Bundle and a join point at state indices 0, 1 and 2, in
 * that order. Its run ignores the argument array it receives and returns null after making the
 * call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onCreateAdvice with the captured activity, bundle and join point.
 */
public class GroupListBundleClosure extends AroundClosure {
    public GroupListBundleClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        GroupContactsListActivity.onCreateAdvice((GroupContactsListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
