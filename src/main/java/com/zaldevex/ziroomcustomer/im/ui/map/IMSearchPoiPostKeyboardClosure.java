/*
 * Invokes IMSearchPoiActivity.postShowKeyboard with the stored activity and JoinPoint when the
 * advice proceeds. The state array's order, activity then JoinPoint, must match these casts.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiPostKeyboardClosure
  extends AroundClosure
{
  public IMSearchPoiPostKeyboardClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.postShowKeyboard((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
