/*
 * Carries the activity and JoinPoint from state indices 0 and 1 into
 * IMSearchPoiActivity.createPoiSearch when advice proceeds. The array given to run is discarded.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiCreateSearchClosure
  extends AroundClosure
{
  public IMSearchPoiCreateSearchClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.createPoiSearch((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
