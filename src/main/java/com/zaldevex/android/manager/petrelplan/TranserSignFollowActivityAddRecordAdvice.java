/*
 * Around closure that calls TranserSignFollowActivity.addRecordBody with the stored activity, the
 * String in slot 1 and the JoinPoint in slot 2. Its run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityAddRecordAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityAddRecordAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.addRecordBody((TranserSignFollowActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
