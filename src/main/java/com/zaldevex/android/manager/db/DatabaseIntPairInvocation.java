/*
 * Lets around advice proceed to DbHelper.onUpgradeBody. The five state slots hold the DbHelper,
 * the SQLiteDatabase, two boxed ints and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DatabaseIntPairInvocation extends AroundClosure
{
  public DatabaseIntPairInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue unboxes slots 2 and 3 in order, so Integer 3 and Integer 4 arrive as
    // the int arguments 3 and 4.
    DbHelper.onUpgradeBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
