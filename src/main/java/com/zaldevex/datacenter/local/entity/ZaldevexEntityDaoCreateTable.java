/*
 * Resumes the static ZaldevexEntityDao.createTableBody with the Database in slot 0, a boxed
 * boolean unwrapped by Conversions.booleanValue, and the JoinPoint in slot 2.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class ZaldevexEntityDaoCreateTable extends AroundClosure {
   public ZaldevexEntityDaoCreateTable(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZaldevexEntityDao.createTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
