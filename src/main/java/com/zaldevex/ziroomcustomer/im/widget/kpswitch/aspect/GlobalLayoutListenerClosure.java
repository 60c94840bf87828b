/*
 * Around closure that replays KPSwitchViewUtil.detachLayoutListener with the activity, global
 * layout listener and join point held in its state array.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.app.Activity;
import android.view.ViewTreeObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GlobalLayoutListenerClosure extends AroundClosure
{
  public GlobalLayoutListenerClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    KPSwitchViewUtil.detachLayoutListener((Activity)args[0], (ViewTreeObserver.OnGlobalLayoutListener)args[1], (JoinPoint)args[2]);
    // The wrapped method returns nothing, so run gives null back to the advice.
    return null;
  }
}
