package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.ZaldevexBIEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexBISaveClosure extends AroundClosure {

    public ZaldevexBISaveClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        // Indices follow the array built in ZaldevexBIDaoImpl.save: instance, entity, join point.
        // Returns null to the aspect.
        Object[] state = this.state;
        ZaldevexBIDaoImpl.insertEntity((ZaldevexBIDaoImpl)state[0], (ZaldevexBIEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
