/*
 * Lets around advice proceed to DbManager.insertMaxFiveSearchHistory, reading DbManager, Context,
 * two Strings, a boxed int and the JoinPoint from state slots 0 to 5.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoidStringPairIntInvocation extends AroundClosure
{
  public VoidStringPairIntInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 4 is unboxed with Conversions.intValue, so an Integer 4 is passed as int 4. The two
    // String slots depend on array order alone.
    DbManager.insertMaxFiveSearchHistory((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
