/*
 * AspectJ around closure for deleteAll; run ignores its argument and calls doDeleteAll with the
 * stored wrapper and join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllClosure extends AroundClosure {
    public DeleteAllClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        IMGroupEntityDaoImpl.doDeleteAll((IMGroupEntityDaoImpl) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
