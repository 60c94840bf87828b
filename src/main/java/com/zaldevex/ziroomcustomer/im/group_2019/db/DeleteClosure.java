/*
 * Around closure for delete; run ignores its argument and replays the state array, ordered
 * wrapper, group id, join point, into doDelete.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClosure extends AroundClosure {
    public DeleteClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        IMGroupEntityDaoImpl.doDelete((IMGroupEntityDaoImpl) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
