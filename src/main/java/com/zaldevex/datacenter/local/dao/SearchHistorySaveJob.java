/*
 * Closure for SearchHistoryDaoImpl.save: run passes the DAO, entity and JoinPoint from state to
 * insertEntity, which deletes and then inserts, and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.SearchHistoryEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistorySaveJob extends AroundClosure {
    public SearchHistorySaveJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchHistoryDaoImpl.insertEntity((SearchHistoryDaoImpl) state[0], (SearchHistoryEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
