/*
 * AspectJ around closure that calls onCreate_aroundBody2 with the activity, the saved-state Bundle
 * and the join point, in that order from state.
 */
package com.zaldevex.shortvideo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure3
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onCreate_aroundBody2((ImVideoRecordActivity)args[0], (Bundle)args[1], (JoinPoint)args[2]);
    return null;
  }
}
