/*
 * Closure for GroupManager.mix. Its run takes the manager from state index 0 and the join point
 * from index 1, then returns mixImpl's MixApi unchanged.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MixClosure extends AroundClosure {


    public MixClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        GroupManager manager = (GroupManager)lstate[0];
        return GroupManager.mixImpl(manager, (JoinPoint)lstate[1]);
    }
}
