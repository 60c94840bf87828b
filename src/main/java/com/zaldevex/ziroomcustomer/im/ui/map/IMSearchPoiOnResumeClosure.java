/*
 * Routes a proceed call into IMSearchPoiActivity.callSuperOnResume with the activity and JoinPoint
 * saved in the state array, and returns null because the called body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiOnResumeClosure
  extends AroundClosure
{
  public IMSearchPoiOnResumeClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.callSuperOnResume((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
