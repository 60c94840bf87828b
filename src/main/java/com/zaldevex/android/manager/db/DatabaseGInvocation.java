/*
 * Lets around advice proceed to DbHelper.createMsgTableBody with DbHelper, SQLiteDatabase and
 * JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseGInvocation extends AroundClosure
{
  public DatabaseGInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createMsgTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The slot order must match these casts, or a ClassCastException is thrown.
    return null;
  }
}
