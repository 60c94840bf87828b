/*
 * Lets around advice proceed to DbHelper.onOpenBody, casting state slots 0 to 2 to DbHelper,
 * SQLiteDatabase and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseBInvocation extends AroundClosure
{
  public DatabaseBInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.onOpenBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // An array built in a different order fails at the casts with ClassCastException.
    return null;
  }
}
