/*
 * Lets around advice proceed to DbManager.deleteCommonBuildingRow, reading DbManager, Context, two
 * Strings and JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidStringPairBInvocation extends AroundClosure
{
  public VoidStringPairBInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Both String slots pass any cast, so their order in the array alone decides which argument
    // each becomes.
    DbManager.deleteCommonBuildingRow((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (String)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
