/*
 * Lets around advice proceed into RentSearchEntityDao.readKeyBody and return the key it reads from
 * a Cursor.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key reading body of RentSearchEntityDao. */
public class RentSearchDaoReadKeyInvoker extends AroundClosure {
    public RentSearchDaoReadKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The boxed int in state[2] is unboxed by Conversions.intValue; the body's result is
        // returned unchanged.
        return RentSearchEntityDao.readKeyBody((RentSearchEntityDao) this.state[0], (Cursor) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
