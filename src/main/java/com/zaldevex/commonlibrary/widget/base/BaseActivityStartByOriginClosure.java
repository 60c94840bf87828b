/*
 * Lets advice around BaseActivity.startActivityByOrigin proceed into its body, using the activity,
 * Intent and join point captured in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.startActivityByOrigin body. */
public class BaseActivityStartByOriginClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityStartByOriginClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The run parameter is ignored. The state order of target, Intent, join point must match these
    // casts.
    BaseActivity.startActivityByOrigin_aroundBody36((BaseActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
