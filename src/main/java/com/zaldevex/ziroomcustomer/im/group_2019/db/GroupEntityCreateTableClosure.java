/*
 * AspectJ around closure: run calls the static IMGroupEntityDao.doCreateTable with the Database in
 * state[0], the two strings in state[1] and state[2], and the join point in state[3], then returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class GroupEntityCreateTableClosure extends AroundClosure {

    public GroupEntityCreateTableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doCreateTable((Database) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
