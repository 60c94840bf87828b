/*
 * Lets around advice proceed to DbManager.queryCommonBuildingList with the DbManager, Context,
 * String and JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringResultInvocation extends AroundClosure
{
  public StringResultInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Whatever the query returns is passed straight back to proceed.
    return DbManager.queryCommonBuildingList((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
