/*
 * Lets advice around BaseActivity.showHandleProgress proceed into its body, using the activity,
 * String argument and join point kept in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showHandleProgress body. */
public class BaseActivityShowHandleProgressClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowHandleProgressClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Indexes are fixed: zero is the target, one the String, two the join point.
    BaseActivity.showHandleProgress_aroundBody18((BaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
