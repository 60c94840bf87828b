/*
 * Runs ZaldevexBIDaoImpl.markAllAsUploaded with the instance and join point that
 * updateUploadFlagAll packed into the closure state, returning null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIUpdateAllClosure extends AroundClosure {

    public ZaldevexBIUpdateAllClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldevexBIDaoImpl.markAllAsUploaded((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
