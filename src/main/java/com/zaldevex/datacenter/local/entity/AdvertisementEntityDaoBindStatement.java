/*
 * Resumes AdvertisementEntityDao.bindDatabaseStatementBody from stored state; the slots are dao,
 * DatabaseStatement, AdvertisementEntity and JoinPoint, in that order, and run returns null
 * because the body returns nothing.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class AdvertisementEntityDaoBindStatement extends AroundClosure {
   public AdvertisementEntityDaoBindStatement(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.bindDatabaseStatementBody((AdvertisementEntityDao)state[0], (DatabaseStatement)state[1], (AdvertisementEntity)state[2], (JoinPoint)state[3]);
      return null;
   }
}
