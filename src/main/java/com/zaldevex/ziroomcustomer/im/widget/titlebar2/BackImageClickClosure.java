/*
 * Lets the aspect run DefaultTitleView.handleBackImageClick. The state must hold the title view,
 * the clicked View and the join point in that order, which is how onBackImageClick2 builds it.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackImageClickClosure extends AroundClosure {
  public BackImageClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    DefaultTitleView.handleBackImageClick((DefaultTitleView)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
