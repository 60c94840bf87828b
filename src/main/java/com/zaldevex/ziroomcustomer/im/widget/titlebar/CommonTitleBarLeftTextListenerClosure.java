/*
 * Lets the aspect run CommonTitleBar.getLeftTextListener. Unlike the void closures, run returns
 * that call's result; the bar and the join point come from state slots 0 and 1.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarLeftTextListenerClosure extends AroundClosure {
  public CommonTitleBarLeftTextListenerClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    return CommonTitleBar.getLeftTextListener((CommonTitleBar)args[0], (JoinPoint)args[1]);
  }
}
