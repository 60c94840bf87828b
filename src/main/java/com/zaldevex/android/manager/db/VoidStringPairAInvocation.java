/*
 * Lets around advice proceed to DbManager.insertUnRegisteredUser. The five state slots hold
 * DbManager, Context, two Strings and the JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidStringPairAInvocation extends AroundClosure
{
  public VoidStringPairAInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slots 2 and 3 are both String, so swapping them in the array raises no cast error and
    // silently swaps the arguments.
    DbManager.insertUnRegisteredUser((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
