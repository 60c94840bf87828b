package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityJsonVoidAspectB extends AroundClosure {

    public ActivityJsonVoidAspectB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity, JSONObject, JoinPoint. The casts fail if the packing order
        // differs from this.
        JsBridgeDiDiWebActivity.activityJsonVoidBodyB((JsBridgeDiDiWebActivity) state[0], (JSONObject) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
