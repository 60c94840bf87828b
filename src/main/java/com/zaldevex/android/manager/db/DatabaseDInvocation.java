/*
 * Lets around advice proceed to DbHelper.createTablesBody, reading DbHelper, SQLiteDatabase and
 * JoinPoint from state slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseDInvocation extends AroundClosure
{
  public DatabaseDInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createTablesBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The target gives no value, so proceed receives null.
    return null;
  }
}
