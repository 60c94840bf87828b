/*
 * Around closure for queryByPlatformId; its result, one IMGroupEntity or null, flows back through
 * TraceAspect's advice to the public method, which casts it.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryByPlatformIdClosure extends AroundClosure {
    public QueryByPlatformIdClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return IMGroupEntityDaoImpl.doQueryByPlatformId((IMGroupEntityDaoImpl) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
    }
}
