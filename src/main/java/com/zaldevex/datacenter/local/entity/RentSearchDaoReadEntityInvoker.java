package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original body filling an existing entity from a cursor. */
public class RentSearchDaoReadEntityInvoker extends AroundClosure {
    public RentSearchDaoReadEntityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State holds five slots: DAO, cursor, entity to fill, boxed int, JoinPoint. The body
        // fills the entity in place, so null is returned.
        RentSearchEntityDao.populateEntityBody((RentSearchEntityDao) this.state[0], (Cursor) this.state[1], (RentSearchEntity) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
