/*
 * Wraps a captured call to KPSwitchViewUtil.registerPanel as an AspectJ around closure, so advice
 * can proceed with it.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.widget.kpswitch.PanelContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPanelRegisterClosure extends AroundClosure
{
  public ActivityPanelRegisterClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // run ignores its own argument and reads the four values captured in state, in the order
    // activity, container, listener, join point.
    args = this.state;
    return KPSwitchViewUtil.registerPanel((Activity)args[0], (PanelContainer)args[1], (KPSwitchViewUtil.PanelListener)args[2], (JoinPoint)args[3]);
  }
}
