/*
 * Closure for the history delete: run passes the DAO, entity and JoinPoint at state indexes 0 to 2
 * to deleteByItem and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.SearchHistoryEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryDeleteJob extends AroundClosure {
    public SearchHistoryDeleteJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchHistoryDaoImpl.deleteByItem((SearchHistoryDaoImpl) state[0], (SearchHistoryEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
