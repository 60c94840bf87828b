/*
 * Calls IMSearchPoiActivity.destroySearchBody on the stored activity once around advice proceeds.
 * It reads the activity and JoinPoint from the constructor's state array and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiDestroyClosure
  extends AroundClosure
{
  public IMSearchPoiDestroyClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.destroySearchBody((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
