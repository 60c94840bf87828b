/*
 * Replays KPSwitchPanelLinearLayout.setIntValue for around advice.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetIntClosure extends AroundClosure
{
  public SetIntClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The int is kept boxed in the state array and unboxed with Conversions.intValue before the
    // call.
    KPSwitchPanelLinearLayout.setIntValue((KPSwitchPanelLinearLayout)args[0], Conversions.intValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
