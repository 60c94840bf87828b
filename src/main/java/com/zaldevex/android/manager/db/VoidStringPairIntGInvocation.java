/*
 * Lets around advice proceed to DbManager.updatePushMsgStatus with the DbManager, Context, two
 * Strings, a boxed int and the JoinPoint from state slots 0 to 5.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringPairIntGInvocation extends AroundClosure
{
  public VoidStringPairIntGInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue unboxes slot 4, so an Integer 1 there becomes int 1. Proceed then
    // receives null.
    DbManager.updatePushMsgStatus((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
