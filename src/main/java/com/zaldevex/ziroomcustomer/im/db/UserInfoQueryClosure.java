/*
 * Proceeds into UserInfoEntityDao.doQuery with instance, key and join point from state, returning
 * the first entity with that key or null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoQueryClosure extends AroundClosure {
    public UserInfoQueryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return UserInfoEntityDao.doQuery((UserInfoEntityDao) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
