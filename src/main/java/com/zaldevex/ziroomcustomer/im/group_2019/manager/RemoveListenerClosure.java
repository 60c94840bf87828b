/*
 * Closure for GroupManager.removeGroupChangeListener. Its run ignores its argument and unpacks the
 * captured {manager, listener, join point} array. It then calls removeListenerImpl and returns
 * null for the void method.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveListenerClosure extends AroundClosure {


    public RemoveListenerClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        GroupManager manager = (GroupManager)lstate[0];
        GroupMemberListener listener = (GroupMemberListener)lstate[1];
        GroupManager.removeListenerImpl(manager, listener, (JoinPoint)lstate[2]);
        return null;
    }
}
