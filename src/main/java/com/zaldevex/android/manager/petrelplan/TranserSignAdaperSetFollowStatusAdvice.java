/*
 * Around closure that calls TranserSignAdaper.setFollowStatus with the stored adapter, the String
 * in slot 1 and the JoinPoint in slot 2. Its run then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignAdaperSetFollowStatusAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignAdaperSetFollowStatusAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignAdaper.setFollowStatus((TranserSignAdaper)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
