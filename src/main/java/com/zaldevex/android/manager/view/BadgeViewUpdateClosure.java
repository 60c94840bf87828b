/*
 * Carries a BadgeView and its join point to the aspect; when the advice proceeds, run calls
 * BadgeView.updateBody with both and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BadgeViewUpdateClosure extends AroundClosure {
  public BadgeViewUpdateClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    BadgeView this_ = (BadgeView) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    BadgeView.updateBody(this_, thiz);
    return null; }
}
