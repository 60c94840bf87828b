/*
 * Around closure for query; run rebuilds doQuery's arguments from the state array and returns the
 * first matching group, or null, to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryClosure extends AroundClosure {
    public QueryClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return IMGroupEntityDaoImpl.doQuery((IMGroupEntityDaoImpl) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
    }
}
