/*
 * Lets around advice proceed to DbManager.deleteSearchHistoryByUid, casting state slots 0 to 3 to
 * DbManager, Context, String and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidStringJInvocation extends AroundClosure
{
  public VoidStringJInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbManager.deleteSearchHistoryByUid((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    // Nothing is returned by the target, so null goes back.
    return null;
  }
}
