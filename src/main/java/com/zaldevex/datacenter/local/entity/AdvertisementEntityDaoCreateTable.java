/*
 * Resumes the static AdvertisementEntityDao.createTableBody with the Database in slot 0, a boxed
 * boolean in slot 1 unwrapped by Conversions.booleanValue, and the JoinPoint in slot 2.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class AdvertisementEntityDaoCreateTable extends AroundClosure {
   public AdvertisementEntityDaoCreateTable(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.createTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
