/*
 * Holds a TranserSignFollowActivity$3 error callback in an around closure. Its run ignores its
 * argument and passes the stored instance, the AmsBaseJson, the VolleyError and the JoinPoint to
 * onErrorBody, then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.AmsBaseJson;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivity3OnErrorAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivity3OnErrorAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity$3.onErrorBody((TranserSignFollowActivity$3)state[0], (AmsBaseJson)state[1], (VolleyError)state[2], (JoinPoint)state[3]);
    return null;
  }
}
