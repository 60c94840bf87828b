/*
 * AspectJ around closure that unboxes state[1] and state[2] with Conversions.intValue. It calls
 * VideoRecordActivity.onActivityResult_aroundBody22 with them, the Intent and the JoinPoint in
 * state order. Run's args are ignored and null is returned.
 */
package com.zaldevex.shortvideo;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure23 extends AroundClosure {
    public VideoRecordActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onActivityResult_aroundBody22((VideoRecordActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
