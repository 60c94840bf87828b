/*
 * Returns the result of IMSearchPoiActivity.readSearchEditText for the captured activity and
 * JoinPoint unchanged, so the advice's proceed call receives that object as its value.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiEditTextClosure
  extends AroundClosure
{
  public IMSearchPoiEditTextClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return IMSearchPoiActivity.readSearchEditText((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
  }
}
