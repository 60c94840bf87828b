/*
 * Lets advice around BaseActivity.showHandleToast proceed into its body, using the activity,
 * String argument and join point kept in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showHandleToast body. */
public class BaseActivityShowHandleToastClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowHandleToastClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The run parameter is not read; only the captured state array supplies the call's arguments.
    BaseActivity.showHandleToast_aroundBody16((BaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
