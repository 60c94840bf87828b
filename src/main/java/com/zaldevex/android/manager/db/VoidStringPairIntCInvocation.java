/*
 * Lets around advice proceed to DbManager.insertSearchHistoryKeepTen. The six state slots hold
 * DbManager, Context, two Strings, a boxed int and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringPairIntCInvocation extends AroundClosure
{
  public VoidStringPairIntCInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue unboxes slot 4, so an Integer 1 there reaches the target as int 1. The
    // JoinPoint sits in slot 5.
    DbManager.insertSearchHistoryKeepTen((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
