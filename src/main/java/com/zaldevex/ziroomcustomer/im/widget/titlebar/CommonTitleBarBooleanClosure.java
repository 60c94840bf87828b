/*
 * Lets the aspect run CommonTitleBar.applyBackViewVisible. The flag is held boxed in state slot 1,
 * so run unboxes it with Conversions.booleanValue before passing it on with the bar and the join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonTitleBarBooleanClosure extends AroundClosure {
  public CommonTitleBarBooleanClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.applyBackViewVisible((CommonTitleBar)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
