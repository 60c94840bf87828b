/*
 * Lets around advice proceed into KPSwitchPanelLinearLayout.refreshPanel, taking the panel layout
 * and join point from the state captured at construction and returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PanelRefreshClosure extends AroundClosure
{
  public PanelRefreshClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    KPSwitchPanelLinearLayout.refreshPanel((KPSwitchPanelLinearLayout)args[0], (JoinPoint)args[1]);
    return null;
  }
}
