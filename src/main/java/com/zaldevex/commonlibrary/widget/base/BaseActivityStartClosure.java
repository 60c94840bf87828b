/*
 * Lets advice around BaseActivity.onStart proceed into the method body, using the activity and
 * join point captured in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onStart body. */
public class BaseActivityStartClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.onStart_aroundBody2((BaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
