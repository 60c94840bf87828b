/*
 * Lets around advice proceed to DbHelper.createAlarmClockTableBody, casting state slots 0 to 2 to
 * DbHelper, SQLiteDatabase and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseFInvocation extends AroundClosure
{
  public DatabaseFInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createAlarmClockTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The target gives no value back, so null is returned.
    return null;
  }
}
