/*
 * Closure for GroupManager.initListeners. Its run reads the manager at index 0 and the join point
 * at index 1, lets initListenerList create the listener list, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitListenersClosure extends AroundClosure {


    public InitListenersClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        GroupManager manager = (GroupManager)lstate[0];
        GroupManager.initListenerList(manager, (JoinPoint)lstate[1]);
        return null;
    }
}
