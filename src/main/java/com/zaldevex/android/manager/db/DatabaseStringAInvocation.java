/*
 * Lets around advice proceed to DbHelper.execSqlBody. It passes the DbHelper, SQLiteDatabase and
 * String from state slots 0 to 2, and the JoinPoint from slot 3.
 */
package com.zaldevex.android.manager.db;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseStringAInvocation extends AroundClosure
{
  public DatabaseStringAInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbHelper.execSqlBody((DbHelper)arrayOfObject[0], (SQLiteDatabase)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    // The target yields no value, so proceed gets null.
    return null;
  }
}
