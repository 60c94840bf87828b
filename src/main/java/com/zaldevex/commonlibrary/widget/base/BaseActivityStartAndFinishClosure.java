/*
 * Lets advice around BaseActivity.startActivityAndFinish proceed into its body, passing along the
 * captured activity and Intent together with the join point.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.startActivityAndFinish body. */
public class BaseActivityStartAndFinishClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityStartAndFinishClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Intent sits at state index one, between the target and the join point.
    BaseActivity.startActivityAndFinish_aroundBody44((BaseActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
