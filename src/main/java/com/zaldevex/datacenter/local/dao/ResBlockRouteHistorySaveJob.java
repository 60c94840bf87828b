/*
 * Closure for ResBlockRouteHistoryDaoImpl.save: run ignores its args, passes the DAO, entity and
 * JoinPoint stored in state to insertEntity, and returns null since the body is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResBlockRouteHistorySaveJob extends AroundClosure {
    public ResBlockRouteHistorySaveJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResBlockRouteHistoryDaoImpl.insertEntity((ResBlockRouteHistoryDaoImpl) state[0], (ResBlockRouteHistoryEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
