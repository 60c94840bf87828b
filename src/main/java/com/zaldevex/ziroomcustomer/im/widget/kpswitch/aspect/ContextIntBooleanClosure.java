/*
 * Replays a captured call to KPSwitchViewUtil.saveKeyboardHeight for around advice.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntBooleanClosure extends AroundClosure
{
  public ContextIntBooleanClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The height is held boxed in state, so Conversions.intValue unboxes it, and the boolean
    // result is boxed back because run must return an Object.
    return Conversions.booleanObject(KPSwitchViewUtil.saveKeyboardHeight((Context)args[0], Conversions.intValue(args[1]), (JoinPoint)args[2]));
  }
}
