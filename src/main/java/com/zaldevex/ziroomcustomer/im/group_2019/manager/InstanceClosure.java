/*
 * Closure for GroupManager.instance. Its run passes the join point at state index 0 to
 * instanceImpl and returns the manager it yields.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstanceClosure extends AroundClosure {


    public InstanceClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        return GroupManager.instanceImpl((JoinPoint) state[0]);
    }
}
