package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityJsonVoidAspect extends AroundClosure {

    public ActivityJsonVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is a JsBridgeDiDiWebActivity$11 instance, its JSONObject, then the
        // JoinPoint. The args passed to run are ignored.
        JsBridgeDiDiWebActivity$11.activityJsonVoidBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
