/*
 * Resumes AbTestEntityDao.hasKeyBody with dao, entity and join point from slots 0 to 2, boxing its
 * boolean result through Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AbTestEntityDaoHasKey extends AroundClosure {
    public AbTestEntityDaoHasKey(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(AbTestEntityDao.hasKeyBody((AbTestEntityDao) state[0], (AbTestEntity) state[1], (JoinPoint) state[2]));
    }
}
