/*
 * Carries the object and join point packed by GroupInfo.makeSafe; run calls GroupInfo.sanitize on
 * them, ignores args and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.bean;

import org.aspectj.lang.JoinPoint;

public class GroupInfoClosure extends org.aspectj.runtime.internal.AroundClosure {

    public GroupInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupInfo.sanitize((GroupInfo) state[0], (JoinPoint) state[1]);
        return null;
    }
}
