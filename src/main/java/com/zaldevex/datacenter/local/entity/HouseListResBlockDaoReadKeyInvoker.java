/*
 * Lets around advice proceed into HouseListResBlockEntityDao.readKeyBody and return the key it
 * reads from a Cursor.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key reading body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoReadKeyInvoker extends AroundClosure {
    public HouseListResBlockDaoReadKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The int argument sits boxed in state[2] and is unboxed with Conversions.intValue; the
        // body's result is returned to the advice as is.
        return HouseListResBlockEntityDao.readKeyBody((HouseListResBlockEntityDao) this.state[0], (Cursor) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
