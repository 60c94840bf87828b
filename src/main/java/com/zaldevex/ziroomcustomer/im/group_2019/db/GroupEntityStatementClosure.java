/*
 * AspectJ around closure: run passes the DAO, greenDAO DatabaseStatement, entity and join point
 * from state[0] to state[3] to IMGroupEntityDao.doBindValues and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class GroupEntityStatementClosure extends AroundClosure {

    public GroupEntityStatementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doBindValues((IMGroupEntityDao) this.state[0], (DatabaseStatement) this.state[1], (IMGroupEntity) this.state[2],
                (JoinPoint) this.state[3]);
        return null;
    }
}
