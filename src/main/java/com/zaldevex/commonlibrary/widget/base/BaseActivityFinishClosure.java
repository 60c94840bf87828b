/*
 * Lets advice around BaseActivity.finish proceed into the finish body, passing the activity from
 * state index zero and the join point from index one.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.finish body. */
public class BaseActivityFinishClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityFinishClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.finish_aroundBody42((BaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
