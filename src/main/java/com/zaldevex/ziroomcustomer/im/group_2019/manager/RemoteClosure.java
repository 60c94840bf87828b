/*
 * Closure for GroupManager.remote. Its run takes the manager from state index 0 and the join point
 * from index 1, then returns remoteImpl's RemoteApi unchanged.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoteClosure extends AroundClosure {


    public RemoteClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        GroupManager manager = (GroupManager)lstate[0];
        return GroupManager.remoteImpl(manager, (JoinPoint)lstate[1]);
    }
}
