/*
 * Proceeds into UserInfoEntityDao.doInsert with state cast as instance, entity and join point,
 * returning null; the entity is passed through even when null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoInsertClosure extends AroundClosure {
    public UserInfoInsertClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        UserInfoEntityDao.doInsert((UserInfoEntityDao) this.state[0], (IMUserInfoEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
