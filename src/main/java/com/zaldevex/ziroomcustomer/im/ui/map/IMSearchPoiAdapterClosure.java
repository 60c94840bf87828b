/*
 * Returns whatever IMSearchPoiActivity.readAdapter yields for the captured activity and JoinPoint,
 * passing that object straight back as the value of the advice's proceed call.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiAdapterClosure
  extends AroundClosure
{
  public IMSearchPoiAdapterClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return IMSearchPoiActivity.readAdapter((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
  }
}
