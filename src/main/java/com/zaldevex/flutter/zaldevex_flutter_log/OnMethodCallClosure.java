/*
 * When the around advice proceeds, passes the saved plugin, call, result and join point to
 * ZaldevexFlutterLogPlugin.handleLogCall and returns null.
 */
package com.zaldevex.flutter.zaldevex_flutter_log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMethodCallClosure extends AroundClosure {
  public OnMethodCallClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order must match the array built in onMethodCall, because each cast reads a fixed
    // index.
    ZaldevexFlutterLogPlugin.handleLogCall((ZaldevexFlutterLogPlugin) state[0], (MethodCall) state[1], (MethodChannel.Result) state[2], (JoinPoint) state[3]);
    return null;
  }
}
