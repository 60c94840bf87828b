/*
 * Lets advice around the String-and-long overload of BaseActivity.showProgress proceed into its
 * body and returns that body's boolean result.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showProgress body. */
public class BaseActivityShowProgressClosure2 extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowProgressClosure2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[2] holds the long argument boxed, and longValue unboxes it. The boolean result is
    // boxed with booleanObject so that run can return Object.
    return  org.aspectj.runtime.internal.Conversions.booleanObject(BaseActivity.showProgress_aroundBody10((BaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.longValue(state[2]), (JoinPoint)state[3]));
  }
}
