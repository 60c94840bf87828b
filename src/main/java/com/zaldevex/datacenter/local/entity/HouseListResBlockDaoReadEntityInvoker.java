/*
 * Lets around advice proceed into HouseListResBlockEntityDao.populateEntityBody, which fills a
 * caller-supplied entity instead of creating one, so nothing is returned.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original body filling an existing entity from a cursor. */
public class HouseListResBlockDaoReadEntityInvoker extends AroundClosure {
    public HouseListResBlockDaoReadEntityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Five slots in fixed order: DAO, Cursor, target entity, a boxed int unboxed by
        // Conversions.intValue, then the JoinPoint; run yields null afterwards.
        HouseListResBlockEntityDao.populateEntityBody((HouseListResBlockEntityDao) this.state[0], (Cursor) this.state[1], (HouseListResBlockEntity) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
