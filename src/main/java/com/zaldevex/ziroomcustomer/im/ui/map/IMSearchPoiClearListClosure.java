/*
 * Proceeding here calls IMSearchPoiActivity.invokeClearList with the activity and JoinPoint
 * captured at construction, held in state slots 0 and 1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiClearListClosure
  extends AroundClosure
{
  public IMSearchPoiClearListClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.invokeClearList((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
