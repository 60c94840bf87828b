/*
 * Lets advice around BaseActivity.showProgressNoCancel proceed into its body with the captured
 * activity, String and long arguments, and returns its boolean result to the advice.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showProgressNoCancel body. */
public class BaseActivityShowProgressNoCancelClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowProgressNoCancelClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The long at state[2] is unboxed before the call. The primitive boolean result is boxed,
    // because proceed hands back an Object.
    return  org.aspectj.runtime.internal.Conversions.booleanObject(BaseActivity.showProgressNoCancel_aroundBody12((BaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.longValue(state[2]), (JoinPoint)state[3]));
  }
}
