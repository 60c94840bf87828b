/*
 * Lets around advice proceed to the static DbHelper.getInstanceAdvice. The state holds only a
 * Context and the JoinPoint, with no DbHelper instance slot.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextDatabaseInvocation extends AroundClosure
{
  public ContextDatabaseInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Whatever the target returns goes back to proceed unchanged.
    return DbHelper.getInstanceAdvice((Context)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
