/*
 * Calls IMLocationActivity.configMapUIBody with the activity and JoinPoint from state slots 0 and
 * 1 when the advice proceeds. The array passed to run is overwritten and never read.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationConfigMapClosure
  extends AroundClosure
{
  public IMLocationConfigMapClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMLocationActivity.configMapUIBody((IMLocationActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
