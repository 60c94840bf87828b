/*
 * Lets TraceAspect's around advice run FlutterBiPlugin.detachChannel, unpacking the plugin,
 * binding and join point that onDetachedFromEngine stores.
 */
package com.zaldevex.flutter_bi_plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetachEngineClosure extends AroundClosure {
    public DetachEngineClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        FlutterBiPlugin.detachChannel(
                (FlutterBiPlugin) p[0],
                (FlutterPlugin.FlutterPluginBinding) p[1],
                (JoinPoint) p[2]);
        // The wrapped method is void, so null serves as the Object result.
        return null;
    }
}
