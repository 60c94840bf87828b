/*
 * Lets the aspect run DefaultTitleView.bindFreshClicks, which wires the back and title clicks. The
 * state holds only the title view and the join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InflateCompleteClosure extends AroundClosure {
  public InflateCompleteClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    DefaultTitleView.bindFreshClicks((DefaultTitleView)args[0], (JoinPoint)args[1]);
    return null;
  }
}
