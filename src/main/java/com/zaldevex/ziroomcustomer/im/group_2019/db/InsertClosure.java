/*
 * Closure that lets TraceAspect's advice proceed into doInsert; its state must hold the DAO
 * wrapper, the entity and the join point at indexes 0, 1 and 2.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InsertClosure extends AroundClosure {
    public InsertClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        IMGroupEntityDaoImpl.doInsert((IMGroupEntityDaoImpl) objArr2[0], (IMGroupEntity) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
