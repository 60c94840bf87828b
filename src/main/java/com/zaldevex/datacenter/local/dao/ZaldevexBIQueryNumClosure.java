/*
 * Boxes the count from ZaldevexBIDaoImpl.countNew into a Long with Conversions.longObject, because
 * run returns Object; queryNum unboxes it with Conversions.longValue.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZaldevexBIQueryNumClosure extends AroundClosure {

    public ZaldevexBIQueryNumClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(ZaldevexBIDaoImpl.countNew((ZaldevexBIDaoImpl)state[0], (JoinPoint)state[1]));
    }
}
