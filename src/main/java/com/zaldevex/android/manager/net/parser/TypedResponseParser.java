package com.zaldevex.android.manager.net.parser;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.LogUtils;
import com.gallera.commonlib.network.error.ApiStatusException;
import com.gallera.commonlib.network.error.ServiceException;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.net.handler.ServerDataHandler;

import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Decodes the server envelope through ServerDataHandler, then maps its data to clazz: an object,
 * or a list of clazz when the data is a JSON array (callers ask for List&lt;clazz&gt; then). Parsing
 * runs under TraceAspect.
 */
public class TypedResponseParser<T> extends ResponseParser<T>
{
  private static JoinPoint.StaticPart parseResponsePoint = null;
  protected Class<?> clazz;
  protected ServerDataHandler result;

  private static void initPointcuts()
  {
    Factory factory = new Factory("TypedResponseParser.java", TypedResponseParser.class);
    parseResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseResponse", "com.zaldevex.android.manager.net.parser.TypedResponseParser", "okhttp3.Response", "response", "java.lang.Exception", "java.lang.Object"), 28);
  }

  public TypedResponseParser(Class<?> clazz, ServerDataHandler result)
  {
    this.clazz = clazz;
    this.result = result;
  }

  static final Object parseBody(TypedResponseParser parser, Response response, JoinPoint joinPoint)
  {
    try
    {
      String body = response.body().string();
      LogUtils.d("TypedResponseParser", "请求路径: =====url:" + response.request().url().toString());
      LogUtils.d("TypedResponseParser", "返回内容: =====resp:" + body);
      if (!response.isSuccessful())
        throw new ApiStatusException(response.code());
      parser.result.decode(body);
      if (!parser.result.isSuccess())
        throw new ServiceException(parser.result.getCode(), parser.result.getMessage());
      String data = parser.result.getData();
      if (parser.clazz == null || data == null)
        return null;
      if (parser.clazz == String.class)
        return data;
      if (data.trim().startsWith("["))
        return JSON.parseArray(data, parser.clazz);
      return JSON.parseObject(data, parser.clazz);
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
      return (T) aspect.around(new ParseResponseClosure(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  @Override
  protected T parse(Response response)
    throws Exception
  {
    return parseResponse(response);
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
