/*
 * Lets TraceAspect's around advice run the body of ClickableTextSpan.onClick through this closure.
 */
package com.zaldevex.commonui.agreement;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickableTextSpan$AjcClosure3 extends AroundClosure
{
  public ClickableTextSpan$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The run argument is ignored. State slots hold the span, the tapped view and the join point,
    // in the order set by onClick's args array.
    Object[] arrayOfObject = this.state;
    ClickableTextSpan.onClick_aroundBody2((ClickableTextSpan)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
