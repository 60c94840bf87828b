/*
 * Around closure that replays KPSwitchPanelLinearLayout.initAttributes with the panel layout,
 * AttributeSet and join point stored in state, in that order; run ignores its own argument array.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAttributesClosure extends AroundClosure
{
  public SetAttributesClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    KPSwitchPanelLinearLayout.initAttributes((KPSwitchPanelLinearLayout)args[0], (AttributeSet)args[1], (JoinPoint)args[2]);
    return null;
  }
}
