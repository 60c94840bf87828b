/*
 * Lets around advice proceed to DbManager.countReceivedMsgs using the DbManager, Context, String
 * and JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntStringResultCInvocation extends AroundClosure
{
  public IntStringResultCInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intObject boxes the int result so that run can return it as an Object.
    return Conversions.intObject(DbManager.countReceivedMsgs((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
