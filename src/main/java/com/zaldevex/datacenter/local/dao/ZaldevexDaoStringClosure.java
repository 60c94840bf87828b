/*
 * Returns what AbTestDaoImpl.findByKey yields for the instance in state[0], the String in state[1]
 * and the join point in state[2].
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexDaoStringClosure extends AroundClosure {

    public ZaldevexDaoStringClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AbTestDaoImpl.findByKey((AbTestDaoImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
