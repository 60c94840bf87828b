/*
 * AspectJ around closure that calls VideoRecordActivity.onCreate_aroundBody2 with the activity,
 * Bundle and JoinPoint, taken in that order from its captured state array, and returns null.
 */
package com.zaldevex.shortvideo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure3 extends AroundClosure {
    public VideoRecordActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onCreate_aroundBody2((VideoRecordActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
