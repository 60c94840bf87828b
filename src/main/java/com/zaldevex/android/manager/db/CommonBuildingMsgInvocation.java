/*
 * Lets around advice proceed to DbManager.insertCommonBuilding. It reads five state slots:
 * DbManager, Context, CommonBuildingMsg, String and JoinPoint, with the message placed ahead of
 * the String.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import com.zaldevex.android.manager.bean.CommonBuildingMsg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonBuildingMsgInvocation extends AroundClosure
{
  public CommonBuildingMsgInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbManager.insertCommonBuilding((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (CommonBuildingMsg)arrayOfObject[2], (String)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    // Null is returned because the target gives back nothing.
    return null;
  }
}
