/*
 * Lets around advice resume subActivityJsonVoidBody on a JsBridgeDiDiWebActivity$11 instance. The
 * receiver and JSON argument are captured as state.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class SubActivityJsonVoidAspect extends AroundClosure {

    public SubActivityJsonVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the $11 receiver, slot 1 the JSONObject and slot 2 the JoinPoint. The void
        // body makes run return null.
        JsBridgeDiDiWebActivity$11.subActivityJsonVoidBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
