/*
 * Closure for SearchHistoryDaoImpl.query: run returns the list from queryByCity for the DAO and
 * city id held at state indexes 0 and 1.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryQueryJob extends AroundClosure {
    public SearchHistoryQueryJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SearchHistoryDaoImpl.queryByCity((SearchHistoryDaoImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
