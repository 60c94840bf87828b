/*
 * An AspectJ closure that, when the advice proceeds, runs ModelHandlerParser.parseBody on the
 * stored parser, response and join point.
 */
package com.zaldevex.android.manager.net.parser;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModelHandlerParserClosure extends AroundClosure
{
  public ModelHandlerParserClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The parsed value is returned so that the advice can pass it back to parseResponse as its
    // result.
    return ModelHandlerParser.parseBody((ModelHandlerParser)state[0], (Response)state[1], (JoinPoint)state[2]);
  }
}
