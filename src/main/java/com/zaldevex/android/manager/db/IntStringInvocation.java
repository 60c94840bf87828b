/*
 * Lets around advice proceed to DbManager.querySearchKeys. The five state slots hold DbManager,
 * Context, String, a boxed int and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntStringInvocation extends AroundClosure
{
  public IntStringInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 3 is unboxed by Conversions.intValue, so an Integer 10 there reaches the target as int
    // 10.
    return DbManager.querySearchKeys((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
  }
}
