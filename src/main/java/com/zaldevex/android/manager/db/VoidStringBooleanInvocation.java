/*
 * Lets around advice proceed to DbManager.updateImMsgReadStatusForUser, reading DbManager,
 * Context, String, a boxed boolean and the JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringBooleanInvocation extends AroundClosure
{
  public VoidStringBooleanInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.booleanValue unboxes slot 3, so Boolean.TRUE there is passed on as the primitive
    // true.
    DbManager.updateImMsgReadStatusForUser((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], Conversions.booleanValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
