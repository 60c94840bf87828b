/*
 * Runs the getMessageDigest body when the around advice proceeds, casting state back to the
 * message, the context and the join point in the order getMessageDigest stored them.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMessageDigestClosure extends AroundClosure
{
  public GetMessageDigestClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.getMessageDigestAdvice((IMMessage)state[0], (Context)state[1], (JoinPoint)state[2]);
  }
}
