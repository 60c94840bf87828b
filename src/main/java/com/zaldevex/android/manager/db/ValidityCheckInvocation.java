/*
 * Lets around advice proceed to DbManager.deleteAlarmRow, reading DbManager, Context, String and
 * JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ValidityCheckInvocation extends AroundClosure
{
  public ValidityCheckInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The boolean result is wrapped by Conversions.booleanObject because run must return an
    // Object.
    return Conversions.booleanObject(DbManager.deleteAlarmRow((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
