/*
 * A parser that returns the envelope's data field as a string, running the work through
 * TraceAspect's around advice. parse delegates to parseString, which builds a join point and hands
 * a StringHandlerParserClosure to the aspect. When the advice proceeds, the closure calls
 * parseBody, which logs the URL and body, checks the HTTP status, decodes the envelope through
 * ServerDataHandler and checks its success flag. Both kinds of failure throw ApiException, one
 * with just the status code and the other with the envelope's code and message.
 */
package com.zaldevex.android.manager.net.parser;

import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.ResponseParser;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.net.handler.ServerDataHandler;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StringHandlerParser extends ResponseParser
{
  private static JoinPoint.StaticPart parseResponsePoint = null;
  /**
   * The handler is set once by the constructor. parseBody decodes each body into it and then reads
   * its fields.
   */
  protected ServerDataHandler result;

  private static void initPointcuts()
  {
    Factory factory = new Factory("StringHandlerParse.java", StringHandlerParser.class);
    parseResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "parse", "com.zaldevex.android.manager.net.parser.StringHandlerParse", "okhttp3.Response", "response", "java.lang.Exception", "java.lang.String"), 26);
  }

  static final String parseBody(StringHandlerParser parser, Response response, JoinPoint joinPoint)
  {
    try
    {
      // Reading the body consumes it, so it is read once and the same local is used for the log
      // and for decode.
      String body = response.body().string();
      LogUtil2.d("ModelHandlerParser", "请求路径: =====url:" + response.request().url().toString());
      LogUtil2.d("ModelHandlerParser", "返回内容: =====resp:" + body);
      // A status outside 200 to 299 throws before decoding, so no envelope is parsed for it.
      if (!response.isSuccessful())
        throw new ApiException(response.code());
      parser.result.decode(body);
      if (!parser.result.isSuccess())
        throw new ApiException(parser.result.getCode(), parser.result.getMessage());
      // The data is returned without any further conversion.
      return parser.result.getData();
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public StringHandlerParser(ServerDataHandler result)
  {
    this.result = result;
  }

  @Override
  protected Object parse(Response response)
    throws Exception
  {
    // parse only forwards to parseString, which does the typed work.
    return parseString(response);
  }

  protected String parseString(Response response)
    throws Exception
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(parseResponsePoint, this, this, response);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = response;
      state[2] = joinPoint;
      // The advice result is cast to String, which holds because parseBody returns getData.
      return (String)aspect.around(new StringHandlerParserClosure(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E
  {
    throw (E) thrown;
  }

  static
  {
    initPointcuts();
  }
}
