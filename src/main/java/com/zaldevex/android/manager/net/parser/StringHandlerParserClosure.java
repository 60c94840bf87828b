/*
 * An AspectJ closure that, when the advice proceeds, calls StringHandlerParser.parseBody on the
 * stored parser, response and join point.
 */
package com.zaldevex.android.manager.net.parser;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringHandlerParserClosure extends AroundClosure
{
  public StringHandlerParserClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are read in the order parseString fills them, and the returned string goes back
    // through the advice.
    return StringHandlerParser.parseBody((StringHandlerParser)state[0], (Response)state[1], (JoinPoint)state[2]);
  }
}
