/*
 * Proceeds into UserInfoEntityDao.doInsertAll with state cast as instance, list and join point,
 * and returns null because the insert yields no value.
 */
package com.zaldevex.ziroomcustomer.im.db;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoInsertAllClosure extends AroundClosure {
    public UserInfoInsertAllClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        UserInfoEntityDao.doInsertAll((UserInfoEntityDao) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
