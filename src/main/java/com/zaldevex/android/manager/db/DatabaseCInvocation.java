/*
 * Lets around advice proceed to DbHelper.releaseSessionBody with the DbHelper, SQLiteDatabase and
 * JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseCInvocation extends AroundClosure
{
  public DatabaseCInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.releaseSessionBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // Nothing comes back from the target, so null is returned.
    return null;
  }
}
