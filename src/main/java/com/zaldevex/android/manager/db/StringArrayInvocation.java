/*
 * Lets around advice proceed to DbManager.queryAlarmRows, reading DbManager, Context, String,
 * String array and JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringArrayInvocation extends AroundClosure
{
  public StringArrayInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 3 must hold a real String[]; a plain Object[] fails the cast.
    return DbManager.queryAlarmRows((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String[])arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
  }
}
