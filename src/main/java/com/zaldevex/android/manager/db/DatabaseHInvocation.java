/*
 * Lets around advice proceed to DbHelper.createUnRegisteredUserTableBody, reading DbHelper,
 * SQLiteDatabase and JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseHInvocation extends AroundClosure
{
  public DatabaseHInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createUnRegisteredUserTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The target returns nothing, so proceed receives null.
    return null;
  }
}
