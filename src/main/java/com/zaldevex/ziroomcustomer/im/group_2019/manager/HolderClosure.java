/*
 * Closure for GroupManagerHolder.accessInstance. Its run ignores its argument, takes the join
 * point from state index 0 and returns the instance from accessInstanceImpl.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderClosure extends AroundClosure {


    public HolderClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        return GroupManager.GroupManagerHolder.accessInstanceImpl((JoinPoint) state[0]);
    }
}
