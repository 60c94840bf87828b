/*
 * Lets the aspect run CommonTitleBar.handleRightText2Click. The bar, the clicked View and the join
 * point come from the closure's state, so the argument passed to run is not used.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarRightText2ClickClosure extends AroundClosure {
  public CommonTitleBarRightText2ClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.handleRightText2Click((CommonTitleBar)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
