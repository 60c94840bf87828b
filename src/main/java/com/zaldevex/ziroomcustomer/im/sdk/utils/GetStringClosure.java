/*
 * Runs the getStringPart body for the around advice; the resource id was boxed into state, so
 * Conversions.intValue unboxes it before getStringAdvice is called.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStringClosure extends AroundClosure
{
  public GetStringClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.getStringAdvice((Context)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
