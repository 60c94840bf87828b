/*
 * Resumes ZaldevexEntityDao.bindDatabaseStatementBody from stored state; the slots are dao,
 * DatabaseStatement, ZaldevexEntity and JoinPoint, in that order, and run returns null afterwards.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ZaldevexEntityDaoBindStatement extends AroundClosure {
   public ZaldevexEntityDaoBindStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntityDao.bindDatabaseStatementBody((ZaldevexEntityDao)state[0], (DatabaseStatement)state[1], (ZaldevexEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
