/*
 * Lets advice around BaseActivity.onCreate proceed into its body with the captured state, in this
 * order: the activity, the Bundle argument, then the join point.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onCreate body. */
public class BaseActivityOnCreateClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityOnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Bundle cast also accepts a null slot, so a null argument passes through unchanged.
    BaseActivity.onCreate_aroundBody0((BaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
