package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original AlertDialogEx.showClose body. */
public class AspectCClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public AspectCClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the state captured at construction, not the args passed to run.
    AlertDialogEx.showCloseBody((AlertDialogEx)state[0], (JoinPoint)state[1]);
    return null;
  }
}
