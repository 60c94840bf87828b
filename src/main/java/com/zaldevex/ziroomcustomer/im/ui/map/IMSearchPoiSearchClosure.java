/*
 * Calls IMSearchPoiActivity.invokePerformSearch on the captured activity once advice proceeds,
 * taking the activity and JoinPoint from state indices 0 and 1 and returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiSearchClosure
  extends AroundClosure
{
  public IMSearchPoiSearchClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.invokePerformSearch((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
