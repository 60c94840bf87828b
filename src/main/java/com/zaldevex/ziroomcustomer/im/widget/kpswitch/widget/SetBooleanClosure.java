/*
 * Replays KPSwitchPanelLinearLayout.setBooleanValue for around advice.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetBooleanClosure extends AroundClosure
{
  public SetBooleanClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The flag sits boxed in state, so Conversions.booleanValue unboxes it before the call;
    // nothing is returned to the advice.
    KPSwitchPanelLinearLayout.setBooleanValue((KPSwitchPanelLinearLayout)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
