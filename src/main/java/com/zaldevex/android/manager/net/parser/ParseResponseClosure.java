/*
 * An AspectJ closure that, when the advice proceeds, calls TypedResponseParser.parseBody with the
 * stored parser, response and join point.
 */
package com.zaldevex.android.manager.net.parser;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseResponseClosure extends AroundClosure
{
  public ParseResponseClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The result goes back to the advice unchanged.
    return TypedResponseParser.parseBody((TypedResponseParser)state[0], (Response)state[1], (JoinPoint)state[2]);
  }
}
