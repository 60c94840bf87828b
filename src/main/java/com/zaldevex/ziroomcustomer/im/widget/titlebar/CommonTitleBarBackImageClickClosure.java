/*
 * Lets the aspect run a CommonTitleBar back-image click. run ignores its argument and reads the
 * stored state array, which holds the bar, the clicked View and the join point, then forwards them
 * to CommonTitleBar.handleBackImageClick.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarBackImageClickClosure extends AroundClosure {
  public CommonTitleBarBackImageClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.handleBackImageClick((CommonTitleBar)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
