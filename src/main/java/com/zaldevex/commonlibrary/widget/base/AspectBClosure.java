package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original AlertDialogEx.showOK body. */
public class AspectBClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public AspectBClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Same two-slot layout, dialog then JoinPoint; the body is void, so null is returned.
    AlertDialogEx.showOKBody((AlertDialogEx)state[0], (JoinPoint)state[1]);
    return null;
  }
}
