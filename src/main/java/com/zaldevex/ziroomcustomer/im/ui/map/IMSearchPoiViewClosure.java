/*
 * Passes the View from state index 1, together with the activity at index 0 and the JoinPoint at
 * index 2, into IMSearchPoiActivity.handleCancelClick when the surrounding advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiViewClosure
  extends AroundClosure
{
  public IMSearchPoiViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMSearchPoiActivity.handleCancelClick((IMSearchPoiActivity)paramArrayOfObject[0], (View)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
