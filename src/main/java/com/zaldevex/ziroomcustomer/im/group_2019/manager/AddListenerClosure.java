/*
 * Unpacks the {manager, listener, join point} array built by GroupManager.addGroupChangeListener
 * and passes it to GroupManager.addListenerImpl when run is called, returning null for the void
 * method.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddListenerClosure extends AroundClosure {


    public AddListenerClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        GroupManager manager = (GroupManager)lstate[0];
        GroupMemberListener listener = (GroupMemberListener)lstate[1];
        GroupManager.addListenerImpl(manager, listener, (JoinPoint)lstate[2]);
        return null;
    }
}
