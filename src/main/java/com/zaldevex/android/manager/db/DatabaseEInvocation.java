/*
 * Lets around advice proceed to DbHelper.createBusoppMsgPushBody with the DbHelper, SQLiteDatabase
 * and JoinPoint taken from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseEInvocation extends AroundClosure
{
  public DatabaseEInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createBusoppMsgPushBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The target returns nothing, so null is returned.
    return null;
  }
}
