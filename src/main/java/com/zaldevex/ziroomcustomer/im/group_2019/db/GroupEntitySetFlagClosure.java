/*
 * AspectJ around closure: run unboxes the Boolean in state[1] and passes it, with the Database in
 * state[0] and the join point in state[2], to the static IMGroupEntityDao.doSetFlag, then returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class GroupEntitySetFlagClosure extends AroundClosure {

    public GroupEntitySetFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doSetFlag((Database) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
