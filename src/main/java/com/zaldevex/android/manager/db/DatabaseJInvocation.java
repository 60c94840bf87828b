/*
 * Lets around advice proceed to DbHelper.createSearchHistoryTableBody, casting state slots 0 to 2
 * to DbHelper, SQLiteDatabase and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseJInvocation extends AroundClosure
{
  public DatabaseJInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createSearchHistoryTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The target returns nothing, so null goes back to proceed.
    return null;
  }
}
