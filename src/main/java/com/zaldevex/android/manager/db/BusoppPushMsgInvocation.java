/*
 * Lets around advice proceed to DbManager.insertBusoppPushMsg. It unpacks five state slots in
 * order: DbManager, Context, String, BusoppPushMsg and JoinPoint.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import com.zaldevex.android.manager.bean.BusoppPushMsg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BusoppPushMsgInvocation extends AroundClosure
{
  public BusoppPushMsgInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    DbManager.insertBusoppPushMsg((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (String)arrayOfObject[2], (BusoppPushMsg)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    // The target yields no value, so proceed receives null.
    return null;
  }
}
