/*
 * Lets around advice proceed into RentSearchEntityDao.readEntityBody, which builds an entity from
 * a Cursor row and returns it.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original entity reading body of RentSearchEntityDao. */
public class RentSearchDaoReadRowInvoker extends AroundClosure {
    public RentSearchDaoReadRowInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are DAO, Cursor, boxed int and JoinPoint; no entity is passed in, and the built
        // one becomes run's result.
        return RentSearchEntityDao.readEntityBody((RentSearchEntityDao) this.state[0], (Cursor) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
