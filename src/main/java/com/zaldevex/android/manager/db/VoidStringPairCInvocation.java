/*
 * Lets around advice proceed to DbManager.insertInventorySearchKey with the DbManager, Context,
 * two Strings and JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidStringPairCInvocation extends AroundClosure
{
  public VoidStringPairCInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slots 2 and 3 share the String type, so only their array order keeps the arguments apart.
    DbManager.insertInventorySearchKey((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
