/*
 * AspectJ around closure: run passes the DAO, Android SQLiteStatement, entity and join point from
 * state[0] to state[3] to IMGroupEntityDao.doBindSqliteValues and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEntitySqliteStatementClosure extends AroundClosure {

    public GroupEntitySqliteStatementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doBindSqliteValues((IMGroupEntityDao) this.state[0], (SQLiteStatement) this.state[1], (IMGroupEntity) this.state[2],
                (JoinPoint) this.state[3]);
        return null;
    }
}
