/*
 * Counterpart of the SQLiteStatement closure for greenDAO's DatabaseStatement: run passes the
 * packed state to IMConversationListEntityDao.bindStatementValuesBody and returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ConversationListStatementAdvice extends AroundClosure {
    public ConversationListStatementAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The values come from the constructor's array, not from run's args, in the order DAO,
        // statement, entity, JoinPoint.
        IMConversationListEntityDao.bindStatementValuesBody((IMConversationListEntityDao) state[0], (DatabaseStatement) state[1], (IMConversationListEntity) state[2], (JoinPoint) state[3]);
        return null;
    }
}
