/*
 * When the around advice proceeds, passes the saved registrar and join point to
 * ZaldevexFlutterLogPlugin.registerMethodChannel and returns null.
 */
package com.zaldevex.flutter.zaldevex_flutter_log;

import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterWithClosure extends AroundClosure {
  public RegisterWithClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only two slots are used, because registerWith is static and has no instance to carry.
    ZaldevexFlutterLogPlugin.registerMethodChannel((PluginRegistry.Registrar) state[0], (JoinPoint) state[1]);
    return null;
  }
}
