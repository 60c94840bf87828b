/*
 * When advice proceeds, applies IMSearchPoiActivity.applyIntentKeyword to the activity in state
 * slot 0, passing the JoinPoint from slot 1. Run's own argument array is never consulted.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiKeywordClosure
  extends AroundClosure
{
  public IMSearchPoiKeywordClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.applyIntentKeyword((IMSearchPoiActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
