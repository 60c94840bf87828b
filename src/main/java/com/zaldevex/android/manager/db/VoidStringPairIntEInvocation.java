/*
 * Lets around advice proceed to DbManager.insertSearchHistoryTrimTen using six state slots:
 * DbManager, Context, two Strings, a boxed int and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringPairIntEInvocation extends AroundClosure
{
  public VoidStringPairIntEInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue turns slot 4 into a primitive, for example Integer 2 into int 2. The
    // two String slots must stay in order.
    DbManager.insertSearchHistoryTrimTen((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
