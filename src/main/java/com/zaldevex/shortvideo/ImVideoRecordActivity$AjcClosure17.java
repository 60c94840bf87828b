/*
 * AspectJ around closure that calls onClickFinish_aroundBody16 with the activity, the clicked View
 * and the join point, taken from state in that order.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure17
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onClickFinish_aroundBody16((ImVideoRecordActivity)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
