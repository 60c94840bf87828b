/*
 * AspectJ around closure that calls startForResult_aroundBody0 with the Activity, the unboxed int
 * and the join point stored in state.
 */
package com.zaldevex.shortvideo;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoRecordActivity$AjcClosure1
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The run parameter is replaced by state, the array passed to the constructor, so only the
    // captured arguments are used.
    args = this.state;
    ImVideoRecordActivity.startForResult_aroundBody0((Activity)args[0], Conversions.intValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
