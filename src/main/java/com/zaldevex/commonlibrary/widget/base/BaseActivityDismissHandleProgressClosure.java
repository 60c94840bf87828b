/*
 * Carries the activity and join point captured for advice around
 * BaseActivity.dismissHandleProgress, so that advice can proceed into the method body.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.dismissHandleProgress body. */
public class BaseActivityDismissHandleProgressClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityDismissHandleProgressClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The run parameter is ignored and only the captured state is read: the target at index zero,
    // the join point last.
    BaseActivity.dismissHandleProgress_aroundBody20((BaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
