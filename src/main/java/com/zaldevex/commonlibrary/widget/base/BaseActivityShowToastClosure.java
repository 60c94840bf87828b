/*
 * Lets advice around BaseActivity.showToast proceed into its body, using the activity, String
 * argument and join point kept in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showToast body. */
public class BaseActivityShowToastClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowToastClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.showToast_aroundBody22((BaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    // The body is void, so the advice receives null from proceed.
    return null;
  }
}
