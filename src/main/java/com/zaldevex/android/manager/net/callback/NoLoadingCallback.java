/*
 * A network callback that routes both outcomes through TraceAspect's around advice. onSuccess and
 * onFailure each build a JoinPoint from a static part prepared when the class loads, pack their
 * arguments into a state array, and pass a closure to TraceAspect.around. If the advice proceeds,
 * the closure calls back into a static handler here: handleSuccess does nothing, and
 * showFailureToast picks a toast message by exception type. Any Throwable raised along the way is
 * rethrown unchecked, with its original type.
 */
package com.zaldevex.android.manager.net.callback;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.network.error.ServiceException;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NoLoadingCallback<T> extends DialogCallback<T>
{
  /**
   * The static parts are set once by the static initializer and shared by all instances; they stay
   * null until initPointcuts runs.
   */
  private static JoinPoint.StaticPart successPoint = null;
  private static JoinPoint.StaticPart failurePoint = null;

  private static void initPointcuts()
  {
    Factory factory = new Factory("NoLoadingCallback.java", NoLoadingCallback.class);
    successPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.net.callback.NoLoadingCallback", "int:java.lang.Object", "code:t", "", "void"), 21);
    failurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.net.callback.NoLoadingCallback", "java.lang.Throwable", "e", "", "void"), 25);
  }

  public NoLoadingCallback(ResponseParser<T> parser)
  {
    super(parser);
  }

  // Successful responses need no handling here.
  static final void handleSuccess(NoLoadingCallback callback, int code, Object t, JoinPoint joinPoint)
  {
  }

  @Override
  public void onFailure(Throwable e)
  {
    try
    {
      // The join point records this callback as both this and target, with the exception as its
      // single argument.
      JoinPoint joinPoint = Factory.makeJP(failurePoint, this, this, e);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = e;
      state[2] = joinPoint;
      // The state array carries callback, throwable and join point, matching the order
      // FailureHandlerClosure reads them.
      aspect.around(new FailureHandlerClosure(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onSuccess(int code, T t)
  {
    try
    {
      // The int code is boxed with Conversions.intObject, because the join point and the state
      // array hold only objects.
      JoinPoint joinPoint = Factory.makeJP(successPoint, this, this, Conversions.intObject(code), t);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = new Object[4];
      state[0] = this;
      state[1] = Conversions.intObject(code);
      state[2] = t;
      state[3] = joinPoint;
      // The closure reads callback, boxed code, payload and join point from slots 0 to 3 and
      // unboxes the code before calling handleSuccess.
      aspect.around(new SuccessHandlerClosure(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void showFailureToast(NoLoadingCallback callback, Throwable throwable, JoinPoint joinPoint)
  {
    // ApiException and ServiceException both show their own message. Any other throwable,
    // including null (instanceof is false for it), gets the fixed network-failure text.
    if ((throwable instanceof ApiException))
      ToastUtils2.showToast(throwable.getMessage());
    else if ((throwable instanceof ServiceException))
      ToastUtils2.showToast(throwable.getMessage());
    else
      ToastUtils2.showToast("网络请求失败，请检查网络连接！");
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
