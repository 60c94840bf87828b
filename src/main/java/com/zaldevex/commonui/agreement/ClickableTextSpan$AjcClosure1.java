/*
 * Lets TraceAspect's around advice run the body of ClickableTextSpan.updateDrawState through this
 * closure.
 */
package com.zaldevex.commonui.agreement;

import android.text.TextPaint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickableTextSpan$AjcClosure1 extends AroundClosure
{
  public ClickableTextSpan$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The run argument is ignored. The values come from the captured state: span, paint and join
    // point, in the order of the args array built in updateDrawState.
    Object[] arrayOfObject = this.state;
    ClickableTextSpan.updateDrawState_aroundBody0((ClickableTextSpan)arrayOfObject[0], (TextPaint)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
