/*
 * Runs IMSearchPoiActivity.showSearchKeyboard for the captured activity and boxes its boolean with
 * Conversions.booleanObject, because run must return an Object. The advice receives that boxed
 * value as proceed's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMSearchPoiBooleanClosure
  extends AroundClosure
{
  public IMSearchPoiBooleanClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return Conversions.booleanObject(IMSearchPoiActivity.showSearchKeyboard((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]));
  }
}
