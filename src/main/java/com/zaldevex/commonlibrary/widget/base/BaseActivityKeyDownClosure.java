/*
 * Lets advice around BaseActivity.onKeyDown proceed into its body and returns the body's boolean
 * result to the advice as an Object.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.onKeyDown body. */
public class BaseActivityKeyDownClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityKeyDownClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[1] holds the key code as a boxed Integer. intValue unboxes it, and booleanObject boxes
    // the result because run must return Object.
    return  org.aspectj.runtime.internal.Conversions.booleanObject(BaseActivity.onKeyDown_aroundBody26((BaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
  }
}
