package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.ZaldevexEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldevexDaoSaveClosure extends AroundClosure {

    public ZaldevexDaoSaveClosure(Object[] clArgs) {
        super(clArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the array built in ZaldevexDaoImpl.save: instance, entity, join point.
        // Returns null.
        ZaldevexDaoImpl.saveEntity((ZaldevexDaoImpl)state[0], (ZaldevexEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
