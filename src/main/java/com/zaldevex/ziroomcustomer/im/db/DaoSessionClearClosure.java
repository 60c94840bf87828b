/*
 * Proceeds into DaoSession2.clearIdentityScopes, taking the session from state[0] and the join
 * point from state[1]; returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaoSessionClearClosure extends AroundClosure {
    public DaoSessionClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        DaoSession2.clearIdentityScopes((DaoSession2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
