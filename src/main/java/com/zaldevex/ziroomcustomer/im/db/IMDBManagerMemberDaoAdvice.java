package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMDBManagerMemberDaoAdvice extends AroundClosure {
    public IMDBManagerMemberDaoAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Hands back the member DAO from the per-user holder through around() to
        // getGroupMemberEntityDaoImpl.
        return IMDBManager.groupMemberEntityDaoFor((String) state[0], (JoinPoint) state[1]);
    }
}
