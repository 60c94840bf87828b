/*
 * Closure that lets the aspect proceed into IMConversationListEntityDao.bindSqliteValuesBody for
 * an Android SQLiteStatement; run returns null because that body is void.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListSqliteAdvice extends AroundClosure {
    public ConversationListSqliteAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state in the order DAO, SQLiteStatement, entity, JoinPoint.
        IMConversationListEntityDao.bindSqliteValuesBody((IMConversationListEntityDao) state[0], (SQLiteStatement) state[1], (IMConversationListEntity) state[2], (JoinPoint) state[3]);
        return null;
    }
}
