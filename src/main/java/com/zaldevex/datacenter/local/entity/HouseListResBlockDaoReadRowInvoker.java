/*
 * Lets around advice proceed into HouseListResBlockEntityDao.readEntityBody, which builds an
 * entity from a Cursor row and returns it.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original entity reading body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoReadRowInvoker extends AroundClosure {
    public HouseListResBlockDaoReadRowInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the populating variant, this call takes no entity: slots are DAO, Cursor, boxed
        // int and JoinPoint, and the body's result becomes run's result.
        return HouseListResBlockEntityDao.readEntityBody((HouseListResBlockEntityDao) this.state[0], (Cursor) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
