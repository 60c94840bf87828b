/*
 * Resumes ZaldevexBIEntityDao.bindDatabaseStatementBody from stored state; the slots are dao,
 * DatabaseStatement, ZaldevexBIEntity and JoinPoint, in that order, and run returns null
 * afterwards.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ZaldevexBIEntityDaoBindStatement extends AroundClosure {
   public ZaldevexBIEntityDaoBindStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexBIEntityDao.bindDatabaseStatementBody((ZaldevexBIEntityDao)state[0], (DatabaseStatement)state[1], (ZaldevexBIEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
