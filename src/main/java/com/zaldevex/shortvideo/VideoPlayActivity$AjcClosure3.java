/*
 * Lets TraceAspect proceed into onCreate: it unpacks the activity, saved-state Bundle and join
 * point from the stored state array and runs onCreate_aroundBody2.
 */
package com.zaldevex.shortvideo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$AjcClosure3 extends AroundClosure {
    public VideoPlayActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoPlayActivity.onCreate_aroundBody2((VideoPlayActivity) objArr[0], (Bundle) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
