/*
 * Around closure for queryAll: run casts its stored state back to the DAO wrapper, uid and join
 * point, and returns doQueryAll's list as the advice's result.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAllClosure extends AroundClosure {
    public QueryAllClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return IMGroupEntityDaoImpl.doQueryAll((IMGroupEntityDaoImpl) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
    }
}
