/*
 * Runs ZaldevexBIDaoImpl.markNewAsUploaded with the instance and join point that
 * updateUploadFlagNew packed into the closure state, returning null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBIUpdateNewClosure extends AroundClosure {

    public ZaldevexBIUpdateNewClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldevexBIDaoImpl.markNewAsUploaded((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
