/*
 * Closure that runs HouseListResBlockDaoImpl.saveEntity on the captured dao, entity and join
 * point, and boxes the boolean result for DaoAspect.around.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.HouseListResBlockEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveEntityClosure extends AroundClosure {


    public SaveEntityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array built in save holds the dao, entity and join point in that order; run ignores
        // its own argument, and save unboxes the returned Boolean.
        Object[] state = this.state;
        return Conversions.booleanObject(HouseListResBlockDaoImpl.saveEntity((HouseListResBlockDaoImpl)state[0], (HouseListResBlockEntity) state[1], (JoinPoint) state[2]));
    }
}
