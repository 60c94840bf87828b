/*
 * Lets advice around BaseActivity.dismissProgress proceed into the method body, using the activity
 * and join point stored when the closure was constructed.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.dismissProgress body. */
public class BaseActivityDismissProgressClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityDismissProgressClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.dismissProgress_aroundBody14((BaseActivity)state[0], (JoinPoint)state[1]);
    // The body returns nothing, so proceed receives null.
    return null;
  }
}
