/*
 * Lets around advice proceed to DbManager.deleteSearchHistory. The five state slots hold
 * DbManager, Context, String, a boxed int and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidIntStringInvocation extends AroundClosure
{
  public VoidIntStringInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue unboxes slot 3, so an Integer 2 reaches the target as int 2. The target
    // returns nothing, so null follows.
    DbManager.deleteSearchHistory((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
