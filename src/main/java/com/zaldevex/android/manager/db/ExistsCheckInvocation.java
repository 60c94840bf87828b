/*
 * Lets around advice proceed to DbManager.markAlarmClosed, reading DbManager, Context, String and
 * JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExistsCheckInvocation extends AroundClosure
{
  public ExistsCheckInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.booleanObject wraps the primitive boolean result, because run must return an
    // Object to proceed.
    return Conversions.booleanObject(DbManager.markAlarmClosed((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
