/*
 * Lets around advice proceed to DbManager.queryAllBusoppPushMsgs using the DbManager, Context,
 * String and JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringResultDInvocation extends AroundClosure
{
  public StringResultDInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The query result goes back to proceed without conversion.
    return DbManager.queryAllBusoppPushMsgs((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
