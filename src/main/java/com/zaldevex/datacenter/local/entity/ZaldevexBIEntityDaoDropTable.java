/*
 * Resumes the static ZaldevexBIEntityDao.dropTableBody; state holds the Database, a boxed boolean
 * unwrapped by Conversions.booleanValue, and the JoinPoint, with no dao instance.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class ZaldevexBIEntityDaoDropTable extends AroundClosure {
   public ZaldevexBIEntityDaoDropTable(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexBIEntityDao.dropTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
