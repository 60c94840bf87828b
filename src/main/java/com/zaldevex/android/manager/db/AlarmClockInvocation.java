/*
 * Lets AspectJ around advice proceed to DbManager.insertAlarmRow. run reads the four captured
 * state slots in a fixed order (DbManager, Context, AlarmClockBean, JoinPoint) and casts each one
 * before the call.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlarmClockInvocation extends AroundClosure
{
  public AlarmClockInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The int result is boxed by Conversions.intObject because run must hand proceed an Object.
    return Conversions.intObject(DbManager.insertAlarmRow((DbManager)arrayOfObject[0], (Context)arrayOfObject[1], (AlarmClockBean)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
