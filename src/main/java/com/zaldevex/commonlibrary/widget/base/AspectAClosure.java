package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original AlertDialogEx.initView body. */
public class AspectAClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public AspectAClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State holds only the dialog at index 0 and the JoinPoint at index 1.
    AlertDialogEx.initViewBody((AlertDialogEx)state[0], (JoinPoint)state[1]);
    return null;
  }
}
