/*
 * Lets around advice proceed to DbHelper.createActionConfigTableBody with the DbHelper,
 * SQLiteDatabase and JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseIInvocation extends AroundClosure
{
  public DatabaseIInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.createActionConfigTableBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // No value comes back from the target, so null is returned.
    return null;
  }
}
