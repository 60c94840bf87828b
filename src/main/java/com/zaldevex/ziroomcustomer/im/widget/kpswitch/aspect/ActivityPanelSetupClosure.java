/*
 * Lets around advice proceed into KPSwitchViewUtil.setupPanel by replaying the activity, panel
 * container and join point captured in its state array, and hands back whatever setupPanel
 * returns.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.widget.kpswitch.PanelContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPanelSetupClosure extends AroundClosure
{
  public ActivityPanelSetupClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    return KPSwitchViewUtil.setupPanel((Activity)args[0], (PanelContainer)args[1], (JoinPoint)args[2]);
  }
}
