package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMDBManagerGroupDaoAdvice extends AroundClosure {
    public IMDBManagerGroupDaoAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Hands back the group DAO from the per-user holder through around() to
        // getGroupEntityDaoImpl.
        return IMDBManager.groupEntityDaoFor((String) state[0], (JoinPoint) state[1]);
    }
}
