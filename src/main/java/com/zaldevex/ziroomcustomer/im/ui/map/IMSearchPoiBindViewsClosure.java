/*
 * Invokes IMSearchPoiActivity.bindViews on the activity at state index 0, with the JoinPoint at
 * index 1, when advice proceeds; the arguments handed to run are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiBindViewsClosure
  extends AroundClosure
{
  public IMSearchPoiBindViewsClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.bindViews((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
