/*
 * Lets around advice proceed to DbHelper.createSearchInventoryHistoryTableBody with the DbHelper,
 * SQLiteDatabase and JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseKInvocation extends AroundClosure
{
  public DatabaseKInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createSearchInventoryHistoryTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // Nothing is returned by the target, so proceed receives null.
    return null;
  }
}
