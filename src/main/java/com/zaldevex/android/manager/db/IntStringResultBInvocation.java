/*
 * Lets around advice proceed to DbManager.countSentMsgs, reading DbManager, Context, String and
 * JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntStringResultBInvocation extends AroundClosure
{
  public IntStringResultBInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The int count is boxed with Conversions.intObject, so a result of 5 reaches proceed as
    // Integer 5.
    return Conversions.intObject(DbManager.countSentMsgs((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
