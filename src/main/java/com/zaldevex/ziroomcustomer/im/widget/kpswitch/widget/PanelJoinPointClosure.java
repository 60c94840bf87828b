/*
 * Around closure whose run replays KPSwitchPanelLinearLayout.updatePanel on the panel layout and
 * join point captured in state, returning null because that call yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PanelJoinPointClosure extends AroundClosure
{
  public PanelJoinPointClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    KPSwitchPanelLinearLayout.updatePanel((KPSwitchPanelLinearLayout)args[0], (JoinPoint)args[1]);
    return null;
  }
}
