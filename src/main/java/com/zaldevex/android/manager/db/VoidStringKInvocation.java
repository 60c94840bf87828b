/*
 * Lets around advice proceed to DbManager.deleteInventorySearchByUid using the DbManager, Context,
 * String and JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidStringKInvocation extends AroundClosure
{
  public VoidStringKInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbManager.deleteInventorySearchByUid((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    // The target returns nothing, so proceed receives null.
    return null;
  }
}
