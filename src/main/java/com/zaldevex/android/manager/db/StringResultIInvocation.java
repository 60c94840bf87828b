/*
 * Lets around advice proceed to DbManager.queryInventorySearchKeys, casting state slots 0 to 3 to
 * DbManager, Context, String and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringResultIInvocation extends AroundClosure
{
  public StringResultIInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The target's result is returned to proceed as it is.
    return DbManager.queryInventorySearchKeys((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
