/*
 * Lets around advice proceed to DbManager.insertCommonBuildings. The five state slots hold
 * DbManager, Context, ArrayList, String and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListStringInvocation extends AroundClosure
{
  public ListStringInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The raw ArrayList cast checks only the list's class and not its element types.
    DbManager.insertCommonBuildings((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (ArrayList)arrayOfObject[2], (String)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
