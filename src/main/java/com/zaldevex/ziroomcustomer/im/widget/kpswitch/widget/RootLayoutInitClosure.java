/*
 * Closure handed to TraceAspect by KPSwitchRootLinearLayout.init; running it calls
 * initPanelHandler with the captured layout and join point, which creates the layout's
 * PanelSwitchHandler.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RootLayoutInitClosure extends AroundClosure
{
  public RootLayoutInitClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    KPSwitchRootLinearLayout.initPanelHandler((KPSwitchRootLinearLayout)args[0], (JoinPoint)args[1]);
    return null;
  }
}
