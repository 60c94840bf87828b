package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original body filling an existing AbTestEntity from a cursor. */
public class AbTestDaoReadEntityInvoker extends AroundClosure {
    public AbTestDaoReadEntityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // This fills the AbTestEntity in state[2] in place from the cursor. The boxed int in
        // state[3] is unboxed first.
        AbTestEntityDao.populateEntityBody((AbTestEntityDao) this.state[0], (Cursor) this.state[1], (AbTestEntity) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
