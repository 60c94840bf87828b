/*
 * Resumes the static AdvertisementEntityDao.dropTableBody; state carries no dao, only the
 * Database, a boxed boolean unwrapped by Conversions.booleanValue, and the JoinPoint, and run
 * returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class AdvertisementEntityDaoDropTable extends AroundClosure {
   public AdvertisementEntityDaoDropTable(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AdvertisementEntityDao.dropTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
