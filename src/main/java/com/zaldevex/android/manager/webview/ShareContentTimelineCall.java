/*
 * Lets around advice on JsBridgeHandler.shareContentToTimelineBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.gallera.housekeeperownerreport.model.ShareContentModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ShareContentTimelineCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShareContentTimelineCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is cast to a raw List, so its element type is not checked here; slot 1 is the
        // ShareContentModel and slot 3 the join point.
        JsBridgeHandler.shareContentToTimelineBody((JsBridgeHandler) state[0], (ShareContentModel) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
