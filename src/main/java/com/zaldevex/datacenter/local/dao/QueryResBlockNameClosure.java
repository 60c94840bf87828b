/*
 * Closure that runs HouseListResBlockDaoImpl.queryResBlockNameImpl on its captured dao, city code,
 * limit and join point, and returns the names.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryResBlockNameClosure extends AroundClosure {


    public QueryResBlockNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the array built in queryResBlockName, read by position; the run
        // argument is unused.
        Object[] state = this.state;
        return HouseListResBlockDaoImpl.queryResBlockNameImpl((HouseListResBlockDaoImpl)state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
