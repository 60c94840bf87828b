/*
 * Holds a click in an around closure. Its run ignores its own argument and passes the stored
 * activity, the clicked View in slot 1 and the JoinPoint in slot 2 to
 * TranserSignFollowActivity.onClickBody, then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityOnClickAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityOnClickAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.onClickBody((TranserSignFollowActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
