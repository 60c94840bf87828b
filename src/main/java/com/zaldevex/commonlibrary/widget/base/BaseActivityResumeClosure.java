/*
 * Lets advice around BaseActivity.onResume proceed into the method body, reading the activity from
 * state index zero and the join point from index one.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onResume body. */
public class BaseActivityResumeClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityResumeClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.onResume_aroundBody28((BaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
