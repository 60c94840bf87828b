/*
 * Lets advice around BaseActivity.onPause proceed into its body, using the activity and join point
 * held in state rather than the args given to run.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onPause body. */
public class BaseActivityPauseClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityPauseClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.onPause_aroundBody30((BaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
