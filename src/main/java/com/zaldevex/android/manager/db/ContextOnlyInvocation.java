/*
 * Lets around advice proceed to DbManager.queryUnRegisteredUserIds using three state slots:
 * DbManager, Context and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextOnlyInvocation extends AroundClosure
{
  public ContextOnlyInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The query result is returned to proceed without any conversion.
    return DbManager.queryUnRegisteredUserIds((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
