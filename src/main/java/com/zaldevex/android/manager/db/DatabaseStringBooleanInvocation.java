/*
 * Lets around advice proceed to the static DbHelper.tableExists. The three state slots hold the
 * SQLiteDatabase, the String and the JoinPoint, with no DbHelper instance.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DatabaseStringBooleanInvocation extends AroundClosure
{
  public DatabaseStringBooleanInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The boolean result is boxed by Conversions.booleanObject so that run can return it as an
    // Object.
    return Conversions.booleanObject(DbHelper.tableExists((SQLiteDatabase)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]));
  }
}
