/*
 * Runs IMLocationActivity.doSelectedPositionBody for a chosen PositionInfo once advice proceeds.
 * The state array must be ordered activity, PositionInfo, JoinPoint, since each slot is cast to
 * that type and a wrongly typed slot throws ClassCastException.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPositionClosure
  extends AroundClosure
{
  public IMLocationPositionClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMLocationActivity.doSelectedPositionBody((IMLocationActivity)paramArrayOfObject[0], (PositionInfo)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
