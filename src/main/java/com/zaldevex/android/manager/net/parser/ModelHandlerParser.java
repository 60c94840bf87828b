/*
 * A response parser that reads an OkHttp response through TraceAspect's around advice and turns
 * the server envelope into a typed value. parseResponse wraps the call in a join point and
 * closure. ModelHandlerParserClosure then calls parseBody, which logs the URL and body, rejects a
 * non-2xx status with ApiStatusException, has the ServerDataHandler decode the envelope, and
 * rejects a failed envelope with ServiceException. The data field is returned as null when no
 * class is set, as a raw string for String, and parsed with fastjson otherwise.
 */
package com.zaldevex.android.manager.net.parser;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.LogUtils;
import com.gallera.commonlib.network.error.ApiStatusException;
import com.gallera.commonlib.network.error.ServiceException;
import com.gallera.commonlib.parser.TypedJsonParser;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.net.handler.ServerDataHandler;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModelHandlerParser<T> extends TypedJsonParser<T>
{
  private static JoinPoint.StaticPart parseResponsePoint = null;
  /**
   * The handler is supplied by the constructor and holds the decoded envelope that parseBody
   * reads.
   */
  protected ServerDataHandler result;

  private static void initPointcuts()
  {
    Factory factory = new Factory("ModelHandlerParser.java", ModelHandlerParser.class);
    parseResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseResponse", "com.zaldevex.android.manager.net.parser.ModelHandlerParser", "okhttp3.Response", "response", "java.lang.Exception", "java.lang.Object"), 28);
  }

  public ModelHandlerParser(Class<T> clazz, ServerDataHandler result)
  {
    super(clazz);
    this.result = result;
  }

  static final Object parseBody(ModelHandlerParser parser, Response response, JoinPoint joinPoint)
  {
    try
    {
      // OkHttp lets a response body be read only once, so the text is kept in a local and used
      // both for logging and for decoding.
      String body = response.body().string();
      LogUtils.d("ModelHandlerParser", "请求路径: =====url:" + response.request().url().toString());
      LogUtils.d("ModelHandlerParser", "返回内容: =====resp:" + body);
      // The status is checked after logging, so failed responses are logged too. isSuccessful
      // accepts codes 200 to 299, so a 404 throws ApiStatusException(404).
      if (!response.isSuccessful())
        throw new ApiStatusException(response.code());
      // isSuccess, getCode, getMessage and getData are read after this call, so decode has to run
      // first.
      parser.result.decode(body);
      if (!parser.result.isSuccess())
        throw new ServiceException(parser.result.getCode(), parser.result.getMessage());
      // With a null class the envelope checks still run, but no payload is returned.
      if (parser.clazz == null)
        return null;
      // For String the data is returned as it stands, with no JSON parsing.
      if (parser.clazz == String.class)
        return parser.result.getData();
      return JSON.parseObject(parser.result.getData(), parser.clazz);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  @Override
  public T parseResponse(Response response)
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
      // The advice's Object result is cast unchecked to T, so a mismatch surfaces later, at the
      // caller's use site.
      return (T) aspect.around(new ModelHandlerParserClosure(state).linkClosureAndJoinPoint(69648));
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
