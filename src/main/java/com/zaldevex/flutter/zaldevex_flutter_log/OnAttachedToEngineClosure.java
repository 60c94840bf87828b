/*
 * When the around advice proceeds, passes the saved plugin, binding and join point to
 * ZaldevexFlutterLogPlugin.attachMethodChannel and returns null.
 */
package com.zaldevex.flutter.zaldevex_flutter_log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachedToEngineClosure extends AroundClosure {
  public OnAttachedToEngineClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the plugin instance, passed explicitly because the target method is static.
    ZaldevexFlutterLogPlugin.attachMethodChannel((ZaldevexFlutterLogPlugin) state[0], (FlutterPlugin.FlutterPluginBinding) state[1], (JoinPoint) state[2]);
    return null;
  }
}
