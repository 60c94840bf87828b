/*
 * Closure that lets an around advice proceed into DialogConfigBuilder.isCanceledOnTouchOutside and
 * return its answer through run.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundIsCanceledOnTouchOutside extends AroundClosure
{
  public AroundIsCanceledOnTouchOutside(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // run must return an Object, so Conversions.booleanObject boxes the boolean result for the
    // advice.
    return Conversions.booleanObject(CommonExplainDialog.DialogConfigBuilder.isCanceledOnTouchOutside((CommonExplainDialog.DialogConfigBuilder)arrayOfObject[0], (JoinPoint)arrayOfObject[1]));
  }
}
