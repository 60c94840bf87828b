/*
 * Lets around advice proceed to DbManager.insertSmartLockHistory, casting six state slots in
 * order: DbManager, Context, String, String, boxed int and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringPairIntFInvocation extends AroundClosure
{
  public VoidStringPairIntFInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 4 is unboxed with Conversions.intValue, so an Integer 0 reaches the target as int 0.
    // The target returns nothing.
    DbManager.insertSmartLockHistory((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
