/*
 * Proceeds into UserInfoEntityDao.doQueryAll with the instance and join point from state,
 * returning the full table as a list that is never null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoQueryAllClosure extends AroundClosure {
    public UserInfoQueryAllClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return UserInfoEntityDao.doQueryAll((UserInfoEntityDao) this.state[0], (JoinPoint) this.state[1]);
    }
}
